package t3

import androidx.compose.ui.layout.Placeable

/** A Placeable as the files read it ([real] is the real one): [P] its width, [Q] its height. */
class b1_2(@JvmField val real: Placeable) {
    @JvmField val P: Int = real.width
    @JvmField val Q: Int = real.height
}
