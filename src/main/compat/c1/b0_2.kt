package c1

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** AnimatedVisibilityKt: [b] is ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content), mask bits 1 to 4 leaving those at their defaults. */
object b0_2 {
    @JvmStatic
    fun b(scope: ColumnScope, visible: Boolean, modifier: w2.p_2?, enter: t0_2?, exit: u0_2?, label: String?, content: q2.e_2, composer: i2.t_2, changed: Int, mask: Int) {
        composer.call {
            scope.AnimatedVisibility(
                visible,
                if (mask and 2 != 0) Modifier else modifier!!.a,
                if (mask and 4 != 0) fadeIn() + expandVertically() else enter!!.a,
                if (mask and 8 != 0) fadeOut() + shrinkVertically() else exit!!.a,
                if (mask and 16 != 0) "AnimatedVisibility" else label!!,
            ) { content.a.invoke(this, currentComposer, 0) }
        }
    }
}
