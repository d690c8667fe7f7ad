package i3

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(defaultWidth, defaultHeight, viewportWidth, viewportHeight), name, tint and
 * mirroring at their defaults; [a] adds a path (a fill or a round-capped stroke), [b] builds.
 */
class e_2(
    width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int
) {
    private val builder = ImageVector.Builder(
        defaultWidth = width.dp, defaultHeight = height.dp, viewportWidth = viewportWidth, viewportHeight = viewportHeight
    )

    fun b(): f_2 = icons.Icon(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: d3.z_2?, stroke: d3.z_2?, strokeWidth: Float, mask: Int): e_2 {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                pathData = nodes as List<PathNode>,
                pathFillType = PathFillType.NonZero,
                fill = fill?.a,
                stroke = stroke?.a,
                strokeLineWidth = strokeWidth,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
            return builder
        }
    }
}
