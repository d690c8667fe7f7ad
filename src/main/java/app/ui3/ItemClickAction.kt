package app.ui3

/** A tap on one of a card's actions (0 to 2: row, column, long label): hands the action to [onSelect]. */
class ItemClickAction(private val onSelect: fa.c_2, private val action: Any?, private val which: Int) : fa.a_2 {
    override fun a(): Any? = onSelect.i(action)
}
