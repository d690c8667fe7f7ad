package t3

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/** A MeasureScope as the files hold it: [h] is layout(width, height, alignmentLines, placementBlock). */
class o0_2(@JvmField val real: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun h(width: Int, height: Int, lines: Map<*, *>, place: Function1<*, *>): MeasureResult =
        real.layout(width, height, lines as Map<AlignmentLine, Int>) { (place as Function1<Any?, Any?>).invoke(this) }
}
