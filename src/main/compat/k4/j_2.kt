package k4

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/** The FontFamily.Resolver the composition provides: [b] resolves (family, weight, style, synthesis) to a State of the typeface. */
class j_2(resolver: FontFamily.Resolver) : h(resolver) {
    fun b(family: i_2?, weight: s_2, style: Int, synthesis: Int): i2.z2_2 {
        val synthesisValue = when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        }
        val state = a.resolve(family?.a, weight.a, FontStyle(style), synthesisValue)
        return object : i2.z2_2, State<Any?> by state {}
    }
}
