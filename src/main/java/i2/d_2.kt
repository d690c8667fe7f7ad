package i2

import androidx.compose.ui.graphics.Color

/** Draws a round dot of the colour filling the canvas. */
class d_2(private val which: Int, private val color: Long) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as f3.d_2).drawCircle(Color(color.toULong()))
    }
}
