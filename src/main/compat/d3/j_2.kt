package d3

import androidx.compose.ui.graphics.Path

/** AndroidPath_androidKt: [a] makes an empty path. */
object j_2 {
    @JvmStatic
    fun a() = h(Path())
}
