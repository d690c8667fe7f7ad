package app.lambda

import android.content.Context
import app.bluetooth.BluetoothStreams
import app.ui2.ConsentHelper

/**
 * With 24, "Close bridge" (ComposeBlockLambda 4): closes every open Bluetooth stream, as the
 * phone's user asked. With 26, an about link: opens the help site's page at its path (ScreenContentLambda 10). Its kinds 2
 * and 4 are Compose foundation's selection handle positions (ScreenContentLambda 1 and 2), not served.
 */
class TaskDispatcher(private val which: Int, private val first: Any?, private val second: Any?) : fa.a_2 {
    override fun a(): Any? {
        when (which) {
            24 -> BluetoothStreams.closeAll(first as Context, "closed_on_phone")
            26 -> ConsentHelper.openPage(first as Context, second as String)
            else -> throw UnsupportedOperationException("library internal")
        }
        return q9.n_2.a
    }
}
