package app.ui2

import app.remote.SessionRow
import app.ui4.SessionScreensKt

/** The session rows under the name ComposeBlockLambda's last kind calls them by (SessionScreensKt). */
object SessionComposables {
    @JvmStatic
    fun sessionItem(row: SessionRow, onClick: fa.a_2, composer: i2.t_2, flags: Int) =
        SessionScreensKt.showProjectCard(row, object : ea.a_2 { override fun b() = onClick.a() }, composer, flags)
}
