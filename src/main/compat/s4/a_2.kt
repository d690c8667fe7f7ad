package s4

import androidx.compose.ui.unit.Constraints

/** Constraints as the files read them from its packed value: bounds ([j] [h] [i] [g]) and [d] hasBoundedWidth. */
object a_2 {
    @JvmStatic fun d(constraints: Long) = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun g(constraints: Long) = Constraints(constraints).maxHeight

    @JvmStatic fun h(constraints: Long) = Constraints(constraints).maxWidth

    @JvmStatic fun i(constraints: Long) = Constraints(constraints).minHeight

    @JvmStatic fun j(constraints: Long) = Constraints(constraints).minWidth
}
