@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import w2.p_2

/**
 * The foundation-layout statics the files call (padding, size, Spacer, ...). A `mask` argument
 * marks the parameters left at their default: bit n for parameter n after the modifier.
 */
object b_2 {
    /** fillMaxSize(). */
    @JvmField val e = a0_2(Modifier.fillMaxSize())

    private fun p_2.with(m: Modifier.() -> Modifier) = p_2(a.m())
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.dp

    /** BoxWithConstraints(modifier, contentAlignment, content); null aligns to the top start. */
    @JvmStatic
    fun a(m: p_2, alignment: androidx.compose.ui.Alignment?, content: q2.e_2, composer: i2.t_2, changed: Int) {
        composer.call {
            androidx.compose.foundation.layout.BoxWithConstraints(m.a, alignment ?: androidx.compose.ui.Alignment.TopStart) {
                content.a.invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic
    fun A(m: p_2, horizontal: Float, vertical: Float, mask: Int) =
        m.with { padding(dp(horizontal, mask, 1), dp(vertical, mask, 2)) }

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun B(m: p_2, start: Float, top: Float, end: Float, bottom: Float) =
        m.with { padding(start.dp, top.dp, end.dp, bottom.dp) }

    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun C(m: p_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        m.with { padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8)) }

    /** size(size). */
    @JvmStatic
    fun E(m: p_2, size: Float) = m.with { size(size.dp) }

    /** width(width). */
    @JvmStatic
    fun L(m: p_2, width: Float) = m.with { width(width.dp) }

    /** widthIn(min, max) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun M(m: p_2, min: Float, max: Float, mask: Int) = m.with {
        widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    }

    /** PaddingValues(horizontal, vertical) with defaults. */
    @JvmStatic
    fun d(horizontal: Float, mask: Int) = c1_2(PaddingValues(horizontal = dp(horizontal, mask, 1), vertical = 0.dp))

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement) { content }. */
    @JvmStatic
    fun c(m: p_2, horizontal: s_2, vertical: c_2, alignment: Any?, maxItems: Int, maxLines: Int, content: q2.e_2, composer: i2.t_2, flags: Int) {
        composer.call {
            FlowRow(m.a, horizontal, vertical) {
                val scope = object : m0_2, FlowRowScope by this {}
                content.d(scope, i2.s_2(currentComposer), 0)
            }
        }
    }

    /** Spacer(modifier). */
    @JvmStatic
    fun e(composer: i2.t_2, m: p_2) {
        composer.call { Spacer(m.a) }
    }

    /** aspectRatio(ratio). */
    @JvmStatic
    fun f(m: p_2, ratio: Float) = m.with { aspectRatio(ratio) }

    /** heightIn(min = height). */
    @JvmStatic
    fun i(m: p_2, height: Float) = m.with { heightIn(min = height.dp) }

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun l(m: p_2, fraction: Float) = m.with { fillMaxWidth(fraction) }

    /** height(height). */
    @JvmStatic
    fun p(m: p_2, height: Float) = m.with { height(height.dp) }

    /** heightIn(min, max) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun r(m: p_2, min: Float, max: Float, mask: Int) = m.with {
        heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    }

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun x(padding: c1_2?) = p_2(Modifier.padding(padding!!.a))

    /** padding(all). */
    @JvmStatic
    fun y(m: p_2, all: Float) = m.with { padding(all.dp) }

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun z(m: p_2, horizontal: Float, vertical: Float) = m.with { padding(horizontal.dp, vertical.dp) }
}
