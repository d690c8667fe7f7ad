package g4

import androidx.compose.ui.text.resolveDefaults

/** TextStyleKt as the files call it: [h] is resolveDefaults(style, layoutDirection). */
object d0_2 {
    @JvmStatic
    fun h(style: n0_2, direction: s4.m_2): n0_2 = n0_2(resolveDefaults(style.a, direction.a))
}
