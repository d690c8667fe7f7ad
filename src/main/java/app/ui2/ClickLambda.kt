package app.ui2

/**
 * A chip's click, the older version's app.ui4.StateSetter one kind up: 1 hands the chip's text to
 * its callback (StateSetter 2), 2 takes the attachment off the list in the state (StateSetter 3).
 */
class ClickLambda(which: Int, first: Any?, second: Any?) : fa.a_2 by app.ui4.StateSetter(which + 1, first, second)
