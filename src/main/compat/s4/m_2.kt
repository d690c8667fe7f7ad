package s4

import androidx.compose.ui.unit.LayoutDirection

/** LayoutDirection as the files name it. */
enum class m_2(@JvmField val a: LayoutDirection) {
    Ltr(LayoutDirection.Ltr), Rtl(LayoutDirection.Rtl);

    companion object {
        internal fun of(direction: LayoutDirection) = if (direction == LayoutDirection.Ltr) Ltr else Rtl
    }
}
