package hands.dispatch

import androidx.compose.runtime.Composer

/** The composer under the name the readable files use, with their member names. */
open class Composer2(real: Composer) : i2.t_2(real) {
    fun shouldExecute(flags: Int, changed: Boolean) = S(flags, changed)
    fun changedInstance(value: Any?) = h(value)
    fun rememberedValue() = P()
    fun updateRememberedValue(value: Any?) = l0(value)
    fun skipToGroupEnd() = V()
}
