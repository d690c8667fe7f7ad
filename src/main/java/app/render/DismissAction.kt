package app.render

/** The browser sheet's close (13): the sheet ([sheet]) is shown no more. */
class DismissAction(private val sheet: i2.b1_2, private val which: Int) : () -> Any? {
    override fun invoke(): Any? {
        sheet.value = false
        return Unit
    }
}
