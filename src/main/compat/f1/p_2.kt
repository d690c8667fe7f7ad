package f1

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** The foundation statics the files call: Canvas, background, border, clickable and scrolling. */
object p_2 {
    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun a(changed: Int, onDraw: (Any?) -> Unit, composer: i2.t_2, m: w2.p_2) {
        composer.call { Canvas(m.a) { onDraw(f3.d_2.of(this)) } }
    }

    /** Image(bitmap, contentDescription = null, modifier, contentScale). */
    @JvmStatic
    fun c(bitmap: d3.f_2, modifier: w2.p_2, scale: ContentScale, composer: i2.t_2, changed: Int) {
        composer.call { Image(bitmap.a, null, modifier.a, contentScale = scale) }
    }

    /** background(brush). */
    @JvmStatic
    fun e(m: w2.p_2, brush: d3.z_2) = w2.p_2(m.a.background(brush.a))

    /** background(color). */
    @JvmStatic
    fun f(color: Long, m: w2.p_2) = w2.p_2(m.a.background(d3.q_2.real(color)))

    /** border(width, color, shape). */
    @JvmStatic
    fun g(m: w2.p_2, width: Float, color: Long, shape: Shape) = w2.p_2(m.a.border(width.dp, d3.q_2.real(color), shape))

    /** clickable(interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    fun i(m: w2.p_2, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: d4.h?, onClick: () -> Unit) =
        w2.p_2(m.a.clickable(source, indication, enabled, null, role?.role, onClick))

    /** clickable(enabled, onClickLabel, role, interactionSource = default, onClick), enabled, label and role by mask. */
    @JvmStatic
    fun j(m: w2.p_2, enabled: Boolean, label: String?, role: d4.h?, onClick: () -> Any?, mask: Int) = w2.p_2(
        m.a.clickable(
            mask and 1 != 0 || enabled,
            if (mask and 2 != 0) null else label,
            if (mask and 4 != 0) null else role?.role,
            null
        ) { onClick() }
    )

    /** rememberScrollState(). */
    @JvmStatic
    fun o(composer: i2.t_2): ScrollState = composer.call { rememberScrollState() } as ScrollState

    /** Scrolling by state: verticalScroll(state) when vertical, else horizontalScroll(state). */
    @JvmStatic
    fun p(m: w2.p_2, state: ScrollState, vertical: Boolean) =
        w2.p_2(if (vertical) m.a.verticalScroll(state) else m.a.horizontalScroll(state))
}
