package l1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.AppColors

/**
 * With 2, composes app.ui4.appTheme again with its content; with 3, it is a dialog's body: a card
 * whose column hands the dialog's content its scope.
 */
class g0_2(private val content: q2.e_2, private val flags: Int, private val which: Int) : (Any?, Any?) -> Any? {
    constructor(content: q2.e_2, which: Int) : this(content, 0, which)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (which == 2) {
            app.ui4.appTheme(content, composer as i2.t_2, i2.u_2.G(flags or 1))
        } else {
            (composer as i2.t_2).call { DialogCard(content) }
        }
        return p9.n_2.a
    }
}

@Composable
private fun DialogCard(content: q2.e_2) {
    Column(Modifier.background(Color(AppColors.surface.toULong()), RoundedCornerShape(16.dp)).padding(18.dp)) {
        content.d(x_2.a, i2.s_2(currentComposer), 0)
    }
}
