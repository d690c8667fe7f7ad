package o1

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** GridCells.Adaptive(minSize) as the files build it ([a] is the real one). */
class a_2(minSize: Float) {
    @JvmField val a: GridCells = GridCells.Adaptive(minSize.dp)

    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
