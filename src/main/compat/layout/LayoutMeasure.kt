package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** The row's remembered measure policy (l1.g1_2.a) under the name the readable files use. */
object LayoutMeasure {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: i2.t_2, flags: Int) =
        RowMeasurePolicy(l1.g1_2.a(arrangement, alignment, composer, flags).a)
}
