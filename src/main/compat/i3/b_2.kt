package i3

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/** PathParserKt: [e] turns path nodes into a path. */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(nodes: List<*>, target: d3.h) = d3.h((nodes as List<PathNode>).toPath(target.a))
}
