package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A status line: a dot in the status colour and the text in the title style, in that colour. */
object StatusViews {
    /** defaults bit 2 leaves the modifier out. */
    @JvmStatic
    fun statusHeader(text: String, color: Long, modifier: w2.p_2?, composer: i2.t_2, flags: Int, defaults: Int) {
        val m = if (defaults and 4 != 0) Modifier else modifier!!.a
        composer.call { StatusHeader(text, Color(color.toULong()), m) }
    }

    @Composable
    private fun StatusHeader(text: String, color: Color, modifier: Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            app.ui4.colorDot(color.value.toLong(), 10f, i2.s_2(androidx.compose.runtime.currentComposer), 0)
            Spacer(Modifier.width(10.dp))
            Text(text, style = TextStyles.titleStyle.a.copy(color = color))
        }
    }
}
