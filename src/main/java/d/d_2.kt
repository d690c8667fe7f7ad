package d

import app.bluetooth.SessionLease
import app.remote.RemoteSession
import app.ui2.BrowserTabRow
import org.json.JSONObject

/**
 * With 18, closes a tab of the PC browser. With 25, revokes a PC session's lease in the hands panel:
 * the session's grants end and its streams close. With 27, cancels the pairing confirmation: no host
 * is selected and the flow is back at the intro.
 */
class d_2(private val which: Int, private val first: Any?, private val second: Any?) : fa.a_2 {
    override fun a(): Any? {
        when (which) {
            18 -> (second as sa.g_2).t(JSONObject().put("kind", "tab_close").put("id", (first as BrowserTabRow).id))
            25 -> (first as RemoteSession).hands.closeSession((second as SessionLease).session)
            else -> {
                (first as i2.a1_2).value = null
                (second as i2.a1_2).value = app.ui2.FlowStep.Intro
            }
        }
        return q9.n_2.a
    }
}
