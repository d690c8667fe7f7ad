package h1

import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.remote.PairingCode
import app.remote.RemoteSession
import app.ui2.BrowserTabRow
import org.json.JSONObject

/**
 * With 6, a browser tab's click: the PC browser switches to it and the tab list closes. With 9, a
 * segment's click: a light haptic tick, then the option is selected. With 11, the car is cleared
 * and the drive status resent. With 14, the pairing confirmation: pairs with the selected host and
 * the flow returns to the intro.
 */
class h(private val first: Any?, private val second: Any?, private val third: Any?, private val which: Int) : fa.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        when (which) {
            6 -> {
                (second as sa.g_2).t(JSONObject().put("kind", "tab").put("id", (first as BrowserTabRow).id))
                (third as i2.a1_2).value = false
            }
            11 -> {
                (first as Context).getSharedPreferences("situations", Context.MODE_PRIVATE).edit()
                    .remove("car").remove("car_name").remove("in_car").remove("since").apply()
                (second as RemoteSession).updateDriveStatus()
                (third as i2.g1_2).i(third.h() + 1)
            }
            14 -> {
                (second as i2.a1_2).value = app.ui2.FlowStep.Intro
                (third as RemoteSession).pair(first as PairingCode)
            }
            else -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
                (second as (Any?) -> Unit)(third)
            }
        }
        return p9.n_2.a
    }
}
