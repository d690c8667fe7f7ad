package g4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * A TextStyle as the files hold it ([a] is the real one). Built or copied with the parameters
 * color (mask bit 0), fontSize (1), fontWeight (2), fontFamily (5), letterSpacing (7),
 * lineHeight (17) and lineHeightStyle (20); a set bit leaves that parameter at its default.
 */
class n0_2(@JvmField val a: TextStyle) {
    constructor(
        color: Long, fontSize: Long, fontWeight: k4.s_2?, fontFamily: k4.l_2?,
        letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int
    ) : this(a(n0_2(TextStyle.Default), color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, null, mask).a)

    override fun equals(other: Any?) = other is n0_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** TextStyle.copy. */
        @JvmStatic
        fun a(
            style: n0_2, color: Long, fontSize: Long, fontWeight: k4.s_2?, fontFamily: k4.l_2?,
            letterSpacing: Long, lineHeight: Long, lineHeightStyle: Any?, mask: Int
        ): n0_2 {
            val s = style.a
            fun set(bit: Int) = mask and (1 shl bit) == 0
            return n0_2(
                s.copy(
                    color = if (set(0)) d3.q_2.real(color) else s.color,
                    fontSize = if (set(1)) b0.d_2.unit(fontSize) else s.fontSize,
                    fontWeight = if (set(2)) fontWeight?.a else s.fontWeight,
                    fontFamily = if (set(5)) fontFamily?.a else s.fontFamily,
                    letterSpacing = if (set(7)) b0.d_2.unit(letterSpacing) else s.letterSpacing,
                    lineHeight = if (set(17)) b0.d_2.unit(lineHeight) else s.lineHeight,
                    lineHeightStyle = if (set(20)) lineHeightStyle as LineHeightStyle? else s.lineHeightStyle,
                )
            )
        }
    }
}
