package hands.dispatch

import app.bluetooth.BluetoothStreams
import app.bluetooth.CapabilityType
import app.bluetooth.HandException
import app.bluetooth.HandsBridge
import app.bluetooth.PackageInstallerHelper
import app.bluetooth.RadioScanBackend
import org.json.JSONObject

/**
 * Runs one allowed hand command: picks the phone's code for the capability and operation and
 * returns its result for hands.done. owner is the session that owns streams and transfers
 * ("pixel" without one); the app may open Android's own dialogs directly while it is in the
 * foreground. An operation the phone has no code for fails with bad_op.
 */
object HandDispatcher {
    suspend fun run(
        bridge: HandsBridge,
        cap: CapabilityType,
        op: String,
        args: JSONObject,
        owner: String,
        sessionId: String,
        sessionName: String,
    ): JSONObject {
        val context = bridge.context
        val foreground = bridge.sessionAccess.refresh() == true
        return when ("${cap.id}.$op") {
            "wifi.status" -> RadioScanBackend.wifiInfo(context)
            "wifi.scan" -> RadioScanBackend.scanWifi(context)
            "wifi.test" -> RadioScanBackend.pingHost(args.optString("host"))
            "bluetooth.scan" -> RadioScanBackend.scanBluetooth(context, args.optInt("seconds", 8))
            "bluetooth.pair" -> BluetoothStreams.pair(context, args.optString("address"))
            "bluetooth.connect" -> BluetoothStreams.connect(
                context, args.optString("address"), args.optString("transport"), args.optString("service"), owner, sessionName,
            )
            "bluetooth.read" -> BluetoothStreams.read(args.optInt("stream"), owner, args.optInt("index"))
            "bluetooth.write" ->
                BluetoothStreams.write(args.optInt("stream"), owner, args.optInt("index"), args.optString("data"), args.optBoolean("response"))
            "bluetooth.notify" -> BluetoothStreams.setNotify(args.optInt("stream"), owner, args.optInt("index"), args.optBoolean("on"))
            "bluetooth.close" -> {
                val stream = BluetoothStreams.getStream(owner, args.optInt("stream"))
                BluetoothStreams.closeStream(stream.id, context, "closed_by_pc")
                JSONObject().put("closed", stream.id)
            }
            "location.get" -> RadioScanBackend.currentLocation(context)
            "screening.set" -> RadioScanBackend.setScreeningMode(args.optLong("until"), context, args.optString("mode"))
            "screening.status" -> RadioScanBackend.screeningStatus(context)
            "quiet.clear" -> {
                RadioScanBackend.restoreQuietMode(context)
                JSONObject()
            }
            "apps.list" -> PackageInstallerHelper.installedAppsJson(context)
            "apps.commit" ->
                PackageInstallerHelper.finishInstall(context, args.optInt("transfer"), owner, args.optString("sha256"), foreground)
            "apps.uninstall" -> PackageInstallerHelper.uninstallApp(context, args.optString("package"), foreground)
            "apps.logs" -> RadioScanBackend.waitForLogLines(
                args.optString("package"), args.optLong("since"), args.optLong("wait"), args.optInt("last", 50),
            )
            else -> throw HandException("bad_op", "the phone cannot ${cap.id}.$op")
        }
    }
}
