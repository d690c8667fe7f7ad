package widgets

import androidx.compose.material3.Text

/** material3 Text(text) with every other argument at its default. */
object TextBlocks {
    @JvmStatic
    fun TextBlock(text: String, composer: i2.t_2, changed: Int) {
        composer.call { Text(text) }
    }
}
