package f2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography

/** MaterialTheme(colorScheme, shapes, typography, content); null shapes and typography are the defaults. */
object l_2 {
    @JvmStatic
    fun b(colorScheme: a_2, shapes: Any?, typography: Any?, content: q2.e_2, composer: i2.t_2, changed: Int) {
        composer.call {
            MaterialTheme(
                colorScheme = colorScheme.a,
                shapes = (shapes as? Shapes) ?: MaterialTheme.shapes,
                typography = (typography as? Typography) ?: MaterialTheme.typography
            ) { content.content() }
        }
    }
}
