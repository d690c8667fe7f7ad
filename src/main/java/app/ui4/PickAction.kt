package app.ui4

/** The browser sheet's "pick another" (0): closes the sheet ([sheet]) and runs [onPick]. */
class PickAction(private val onPick: Function0<*>, private val sheet: i2.b1_2, private val which: Int) : () -> Any? {
    override fun invoke(): Any? {
        sheet.value = false
        onPick()
        return Unit
    }
}
