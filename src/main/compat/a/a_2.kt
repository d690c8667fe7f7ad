package a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * RangesKt and FlowKt as the P files call them ([u] and [v] are coerceIn, [j] collects a flow, [d]
 * with grid cells is LazyVerticalGrid); as the Q files call it, the app's avatar ([b],
 * app.ui.AvatarComposables), isWhitespace ([C]), LazyColumn ([d]) and LazyRow ([e]).
 */
object a_2 {
    /** The avatar in one of its poses (app.ui.AvatarComposables.drawAvatar). */
    @JvmStatic
    fun b(
        pose: String, modifier: w2.p_2?, enabled: Boolean, active: Boolean, scale: Float, label: String?,
        onAction: fa.a_2?, composer: i2.s_2, changed: Int, defaults: Int
    ) = app.ui.AvatarComposables.drawAvatar(pose, modifier, enabled, active, scale, label, onAction, composer, changed, defaults)

    /** CharsKt.isWhitespace. */
    @JvmStatic
    fun C(char: Char): Boolean = char.isWhitespace()

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, content); null picks the default. */
    @JvmStatic
    fun d(
        modifier: w2.p_2, state: n1.a0_2?, contentPadding: l1.c1_2?, arrangement: l1.f_2?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: fa.c_2, composer: i2.t_2, changed: Int,
        mask: Int
    ) {
        composer.call { Column(modifier, state, contentPadding, arrangement, reverseLayout, content) }
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, content). */
    @JvmStatic
    fun d(
        cells: o1.a_2, modifier: w2.p_2, state: Any?, contentPadding: l1.c1_2?, rowSpacing: l1.f_2?, columnSpacing: l1.f_2?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: ea.c_2, composer: i2.t_2, changed: Int
    ) {
        composer.call {
            LazyVerticalGrid(
                cells.a, modifier.a, contentPadding = contentPadding?.a ?: l1.c1_2(0f, 0f, 0f, 0f).a, reverseLayout = reverseLayout,
                verticalArrangement = rowSpacing ?: Arrangement.Top, horizontalArrangement = columnSpacing ?: Arrangement.Start
            ) { content.h(this as LazyGridScope) }
        }
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, content); null picks the default. */
    @JvmStatic
    fun e(
        modifier: w2.p_2, state: n1.a0_2?, contentPadding: l1.c1_2?, arrangement: l1.f_2?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: fa.c_2, composer: i2.t_2, changed: Int
    ) {
        composer.call {
            LazyRow(
                modifier.a, state?.a ?: rememberLazyListState(), contentPadding?.a ?: l1.c1_2(0f, 0f, 0f, 0f).a, reverseLayout,
                arrangement ?: Arrangement.Start, Alignment.Top
            ) { content.i(this) }
        }
    }

    @JvmStatic
    fun j(flow: Any?, collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        sa.z_2.i(flow, collector, completion)

    /** Stand-in: only androidx/lifecycle/m0_2.kt's gesture body (library code the app never runs) calls it. */
    @JvmStatic
    fun k(target: p3.z_2, block: h1.p2_2) {}

    @JvmStatic
    fun u(value: Float, min: Float, max: Float) = value.coerceIn(min, max)

    @JvmStatic
    fun v(value: Int, min: Int, max: Int) = value.coerceIn(min, max)

    @Composable
    private fun Column(
        modifier: w2.p_2, state: n1.a0_2?, contentPadding: l1.c1_2?, arrangement: l1.f_2?, reverseLayout: Boolean,
        content: fa.c_2
    ) {
        LazyColumn(
            modifier.a, state?.a ?: rememberLazyListState(), contentPadding?.a ?: l1.c1_2(0f, 0f, 0f, 0f).a, reverseLayout,
            arrangement ?: Arrangement.Top
        ) { content.i(this as LazyListScope) }
    }
}
