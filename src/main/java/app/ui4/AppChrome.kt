package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.ui2.TextStyles

/**
 * A session's live screen in its box: the styled text in the mono face, sized so that [columns]
 * characters ([charWidth] px each per sp) fill the box's width, times the pinch [zoom]; it scrolls
 * down ([scroll]) and across.
 */
class AppChrome(
    private val columns: Int, private val charWidth: Float, private val scroll: ScrollState, private val zoom: MutableFloatState,
    private val styled: i2.b1_2, private val text: i2.b1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as i2.t_2).call { Screen(scope as BoxWithConstraintsScope) }
        return p9.n_2.a
    }

    @Composable
    private fun Screen(box: BoxWithConstraintsScope) {
        val width = with(LocalDensity.current) { box.maxWidth.toPx() }
        val size = (width / (columns * charWidth) * zoom.floatValue).sp
        Text(
            (styled.value as g4.g_2).a, Modifier.verticalScroll(scroll).horizontalScroll(rememberScrollState()),
            style = TextStyles.mono.a.copy(fontSize = size, lineHeight = size * 1.25f), softWrap = false,
        )
    }
}
