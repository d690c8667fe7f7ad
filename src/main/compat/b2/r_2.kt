package b2

import androidx.compose.ui.graphics.vector.PathParser

/** Built with 17 it is a PathParser: [H] parses SVG path data into the nodes in [Q]. */
class r_2(@JvmField val a: Int) {
    /** Stand-in: only androidx/lifecycle/m0_2.kt's text-input body (library code the app never runs) builds one over a view. */
    constructor(view: android.view.View) : this(0)

    @JvmField var Q: Any? = null

    fun H(pathData: String) {
        Q = ArrayList(PathParser().parsePathString(pathData).toNodes())
    }
}
