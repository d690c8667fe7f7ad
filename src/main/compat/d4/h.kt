package d4

import androidx.compose.ui.semantics.Role

/** A boxed Role (0 is Button). */
open class h(@JvmField val a: Int) {
    internal val role: Role
        get() = when (a) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }

    override fun equals(other: Any?) = other is h && other.a == a
    override fun hashCode() = a
}
