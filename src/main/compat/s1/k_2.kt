package s1

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.currentComposer

/**
 * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
 * keyboardActions, singleLine, maxLines, cursorBrush, decorationBox); minLines, transformation and
 * layout callback at their defaults.
 */
object k_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: w2.p_2, enabled: Boolean, readOnly: Boolean,
        style: g4.n0_2, keyboardOptions: u0_2, keyboardActions: t0_2, singleLine: Boolean, maxLines: Int,
        minLines: Int, transformation: Any?, onTextLayout: Any?, cursorBrush: d3.z_2, decoration: q2.e_2,
        composer: i2.t_2, changed: Int
    ) {
        composer.call {
            BasicTextField(
                value, onValueChange, modifier.a, enabled, readOnly, style.a, keyboardOptions.a, keyboardActions.a,
                singleLine, maxLines, cursorBrush = cursorBrush.a,
                decorationBox = { inner -> decoration.a.invoke(inner, currentComposer, 0) },
            )
        }
    }
}
