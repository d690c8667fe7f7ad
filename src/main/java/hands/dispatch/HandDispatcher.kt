package hands.dispatch

import android.app.NotificationManager
import android.app.RemoteInput
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageInstaller
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.AlarmClock
import android.telephony.SmsManager
import android.util.Base64
import app.bluetooth.BluetoothStreams
import app.bluetooth.CapabilityType
import app.bluetooth.HandException
import app.bluetooth.HandsBridge
import app.bluetooth.PackageInstallerHelper
import app.bluetooth.RadioScanBackend
import app.bluetooth.StagedTransfer
import com.draralin.superterminal.hands.Listener
import java.util.Calendar
import org.json.JSONArray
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
            "call.place" -> {
                val (number, _) = RadioScanBackend.resolveContact(context, args.optString("to"))
                RadioScanBackend.showAlert(context, Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)), cap.titleRes, foreground)
                    .put("to", number)
            }
            "message.send" -> {
                val (number, _) = RadioScanBackend.resolveContact(context, args.optString("to"))
                val sms = SmsManager.getDefault()
                val text = args.optString("text")
                // Up to 70 characters fit one message in any alphabet; a longer text goes in parts.
                if (text.length <= 70) sms.sendTextMessage(number, null, text, null, null)
                else sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null)
                JSONObject().put("to", number)
            }
            "notifications.list" -> JSONObject().put("notifications", JSONArray(
                synchronized(Listener.notifications) { Listener.notifications.values.toList() }.map {
                    JSONObject().put("key", it.key).put("package", it.packageName).put("at", it.postTime)
                        .put("title", it.notification.extras.getCharSequence("android.title")?.toString().orEmpty())
                        .put("text", it.notification.extras.getCharSequence("android.text")?.toString().orEmpty())
                },
            ))
            "notifications.reply" -> {
                val n = synchronized(Listener.notifications) { Listener.notifications[args.optString("key")] }
                    ?: throw HandException("bad_args", "that notification is gone")
                val action = n.notification.actions?.firstOrNull { !it.remoteInputs.isNullOrEmpty() }
                    ?: throw HandException("bad_args", "that notification takes no reply")
                val input = action.remoteInputs[0]
                val answer = Intent()
                RemoteInput.addResultsToIntent(arrayOf(input), answer, Bundle().apply { putCharSequence(input.resultKey, args.optString("text")) })
                action.actionIntent.send(context, 0, answer)
                JSONObject().put("replied", n.key)
            }
            "alarm.set" -> {
                val at = Calendar.getInstance().apply { timeInMillis = args.optLong("at") }
                val intent = Intent(AlarmClock.ACTION_SET_ALARM).putExtra(AlarmClock.EXTRA_HOUR, at.get(Calendar.HOUR_OF_DAY))
                    .putExtra(AlarmClock.EXTRA_MINUTES, at.get(Calendar.MINUTE)).putExtra(AlarmClock.EXTRA_MESSAGE, args.optString("label"))
                RadioScanBackend.showAlert(context, intent, cap.titleRes, foreground)
            }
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
            "bluetooth.status" -> JSONObject()
                .put("on", context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true)
                .put("streams", JSONArray(BluetoothStreams.stateFlow.value.filter { it.owner == owner }.map { JSONObject().put("stream", it.id).put("name", it.name) }))
            "bluetooth.devices" -> JSONObject().put("devices", JSONArray(
                BluetoothStreams.requireAdapter(context).bondedDevices.map { JSONObject().put("address", it.address).put("name", it.name ?: "") },
            ))
            "bluetooth.close" -> {
                val stream = BluetoothStreams.getStream(owner, args.optInt("stream"))
                BluetoothStreams.closeStream(stream.id, context, "closed_by_pc")
                JSONObject().put("closed", stream.id)
            }
            "location.get" -> RadioScanBackend.currentLocation(context)
            "screening.set" -> RadioScanBackend.setScreeningMode(args.optLong("until"), context, args.optString("mode"))
            "screening.status" -> RadioScanBackend.screeningStatus(context)
            "screening.log" ->
                JSONObject().put("log", JSONArray(context.getSharedPreferences("screening", 0).getString("log", "[]")))
            "quiet.set" -> {
                val nm = context.getSystemService(NotificationManager::class.java)
                val am = context.getSystemService(AudioManager::class.java)
                val saved = context.getSharedPreferences("quiet", 0)
                // What quiet.clear restores: the state before the first quiet.set.
                if (!saved.contains("filter")) saved.edit().putInt("filter", nm.currentInterruptionFilter).putInt("ringer", am.ringerMode).apply()
                val mode = args.optString("mode")
                if (mode == "dnd") nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
                else {
                    nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                    am.ringerMode = when (mode) {
                        "silent" -> AudioManager.RINGER_MODE_SILENT
                        "vibrate" -> AudioManager.RINGER_MODE_VIBRATE
                        else -> AudioManager.RINGER_MODE_NORMAL
                    }
                }
                JSONObject().put("mode", mode)
            }
            "quiet.clear" -> {
                RadioScanBackend.restoreQuietMode(context)
                JSONObject()
            }
            "apps.list" -> PackageInstallerHelper.installedAppsJson(context)
            "apps.begin" -> {
                val installer = context.packageManager.packageInstaller
                val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
                val session = installer.openSession(id)
                val size = args.optLong("size")
                val transfer = ++PackageInstallerHelper.counter
                PackageInstallerHelper.transfers[transfer] =
                    StagedTransfer(id, session, session.openWrite("base.apk", 0, size), owner, args.optString("name"), size)
                JSONObject().put("transfer", transfer)
            }
            "apps.chunk" -> {
                val staged = PackageInstallerHelper.transfers[args.optInt("transfer")]
                    ?: throw HandException("no_transfer", "that transfer is gone; install again")
                if (staged.sessionName != owner) throw HandException("not_yours", "that transfer belongs to another session")
                val data = Base64.decode(args.optString("data"), Base64.DEFAULT)
                staged.stream.write(data)
                staged.digest.update(data)
                staged.bytesWritten += data.size
                JSONObject().put("written", staged.bytesWritten)
            }
            "apps.commit" ->
                PackageInstallerHelper.finishInstall(context, args.optInt("transfer"), owner, args.optString("sha256"), foreground)
            "apps.open" -> {
                val pkg = args.optString("package")
                PackageInstallerHelper.requireOwned(context, pkg)
                val intent = context.packageManager.getLaunchIntentForPackage(pkg)
                    ?: throw HandException("bad_args", "$pkg has no screen to open")
                RadioScanBackend.showAlert(context, intent, cap.titleRes, foreground)
            }
            "apps.uninstall" -> PackageInstallerHelper.uninstallApp(context, args.optString("package"), foreground)
            "apps.logs" -> RadioScanBackend.waitForLogLines(
                args.optString("package"), args.optLong("since"), args.optLong("wait"), args.optInt("last", 50),
            )
            else -> throw HandException("bad_op", "the phone cannot ${cap.id}.$op")
        }
    }
}
