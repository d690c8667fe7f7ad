package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A panel's status header: the icon and the status text in the status colour, a note (where there is one) below. */
object Headers {
    @JvmStatic
    fun StatusHeader(icon: i3.f_2, title: String, note: String?, color: Long, composer: i2.t_2, flags: Int, defaults: Int) {
        composer.call { Header(icon.a, title, note, Color(color.toULong())) }
    }

    @Composable
    private fun Header(icon: ImageVector, title: String, note: String?, color: Color) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(22.dp), tint = color)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, style = TextStyles.titleStyle.a.copy(color = color))
                if (note != null) Text(note, style = TextStyles.captionStyle.a)
            }
        }
    }
}
