package b2

import androidx.compose.ui.graphics.vector.PathParser

/** Built with 17 it is a PathParser: [H] parses SVG path data into the nodes in [Q]. */
class r_2(@JvmField val a: Int) {
    @JvmField var Q: Any? = null

    fun H(pathData: String) {
        Q = ArrayList(PathParser().parsePathString(pathData).toNodes())
    }
}
