package paint

import androidx.compose.ui.graphics.Color

/** The colours the readable files name: [DEFAULT] is Color.Unspecified (the text takes the content colour). */
object Color2 {
    @JvmField val DEFAULT: Long = Color.Unspecified.value.toLong()
}
