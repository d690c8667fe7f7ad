package app.ui2

import app.ui.Lang

/** The text for an error code: its string, or the code itself when it has none. */
fun errorText(code: String, composer: i2.t_2): String {
    val id = Lang.errorMessage(code) ?: return code
    return ia.a_2.Y(id, composer)
}

/**
 * The QR scanner inside its box. Its camera preview and QR analysis (app/ui4/CameraStarter.java,
 * ScanResultCallback.java) run on CameraX, which no registry here serves, so the box stays empty
 * and nothing is reported to [onResult]; pasting the code pairs the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun QrScannerView(changed: Int, onResult: fa.c_2, composer: i2.t_2, scope: l1.a0_2) {
}

/**
 * Pairs with a scanned or pasted pairing code: a JSON object with the host's name, its addresses
 * (hosts), port, key pin and one-time token. A text that is none shows [badCode] instead.
 */
fun pairWithCode(text: String, badCode: String, session: app.remote.RemoteSession, message: i2.a1_2, step: i2.a1_2) {
    val code = try {
        val json = org.json.JSONObject(text.trim())
        val hosts = json.getJSONArray("hosts")
        app.remote.PairingCode(
            json.getString("name"), List(hosts.length()) { hosts.getString(it) }, json.getInt("port"),
            json.getString("pin"), json.getString("token"),
        )
    } catch (e: org.json.JSONException) {
        message.value = badCode
        return
    }
    message.value = null
    step.value = FlowStep.Intro
    session.pair(code)
}
