package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/** A text field's decoration: the placeholder in the muted colour while the value is empty, then the field. */
class PlaceholderDecoration(
    private val value: String, private val style: g4.n0_2, private val placeholder: String, private val which: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        (composer as i2.t_2).call {
            Box(contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) {
                    Text(placeholder, style = style.a.copy(color = Color(AppColors.textMuted.toULong())))
                }
                (innerTextField as Function2<Composer, Int, Any?>)(currentComposer, 0)
            }
        }
        return p9.n_2.a
    }
}
