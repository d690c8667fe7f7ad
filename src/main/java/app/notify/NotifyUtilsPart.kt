/*
 * The part of NotifyUtils that the app builds: the hands prompt texts and the Result helpers
 * that the hands and connection code call. The rest of the class stays in NotifyUtils.kt, out of
 * the build (see README).
 */
package app.notify

import android.bluetooth.BluetoothManager
import android.content.Context
import android.service.notification.StatusBarNotification
import android.text.format.Formatter
import com.draralin.superterminal.R
import com.draralin.superterminal.hands.Listener
import java.text.DateFormat
import java.util.Date
import org.json.JSONObject
import app.bluetooth.RadioScanBackend
import app.bluetooth.TabInfo

/** Notification helpers and other shared static utilities. */
abstract class NotifyUtils {

    companion object {
        /** The shown words for a screen-off policy value. */
        @JvmStatic
        fun silenceModeLabel(ctx: Context, mode: String): String {
            // Unknown or empty modes read as screen_off.
            val resId: Int = when (mode) {
                "reject_unknown" -> R.string.screen_reject_unknown
                "silence_unknown" -> R.string.screen_silence_unknown
                "favorites_only" -> R.string.screen_favorites_only
                else -> R.string.screen_off
            }
            return ctx.getString(resId)
        }

        @JvmStatic
        fun throwIfFailed(value: Any?) {
            if (value is p9.i_2) throw value.P
        }

        // The "pixel" origin is shown as Comet.
        @JvmStatic
        fun askTitle(context: Context, origin: String): String {
            val name = if (origin == "pixel") "Comet" else origin
            return context.getString(R.string.hand_ask_title, name)
        }

        @JvmStatic
        fun failure(exception: Throwable): p9.i_2 {
            return p9.i_2(exception)
        }

        // The prompt text shown when a hand asks to run an action.
        @JvmStatic
        fun describeAction(context: Context, tool: TabInfo, action: String, args: JSONObject): String {
            val s3 = "${tool.id}.$action"
            when (s3) {
                "call.place" -> {
                    val o1 = arrayOfNulls<Any>(1)
                    val to = args.optString("to")
                    o1[0] = RadioScanBackend.describeContact(context, to)
                    return context.getString(R.string.hand_ask_call, *o1)
                }
                "message.send" -> {
                    val o2 = arrayOfNulls<Any>(2)
                    val to = args.optString("to")
                    o2[0] = RadioScanBackend.describeContact(context, to)
                    o2[1] = args.optString("text")
                    return context.getString(R.string.hand_ask_message, *o2)
                }
                "notifications.list" -> {
                    return context.getString(R.string.hand_ask_notifications)
                }
                "notifications.reply" -> {
                    val key = args.optString("key")
                    val map = Listener.notifications
                    // The map is shared with Listener, so the lookup holds its lock.
                    val statusBarNotification = synchronized(map) {
                        map[key] as StatusBarNotification?
                    }
                    // The title is cut to 60 characters. A missing notification, extras or title,
                    // or a blank title, shows "?".
                    val title = run {
                        val n = statusBarNotification ?: return@run "?"
                        val notification = n.notification ?: return@run "?"
                        val extras = notification.extras ?: return@run "?"
                        val charSequence = extras.getCharSequence("android.title") ?: return@run "?"
                        val text = charSequence.toString()
                        val cut = text.take(60)
                        if (cut.isBlank()) return@run "?" else cut
                    }
                    return context.getString(R.string.hand_ask_reply, title, args.optString("text"))
                }
                "apps.begin" -> {
                    return context.getString(
                        R.string.hand_ask_install,
                        args.optString("name"),
                        Formatter.formatShortFileSize(context, args.optLong("size"))
                    )
                }
                "apps.uninstall" -> {
                    return context.getString(R.string.hand_ask_uninstall, args.optString("package"))
                }
                "apps.open" -> {
                    return context.getString(R.string.hand_ask_open, args.optString("package"))
                }
                "alarm.set" -> {
                    // 3 is DateFormat.SHORT for both the date and the time, formatted in the
                    // default locale.
                    val dateTimeInstance = DateFormat.getDateTimeInstance(3, 3)
                    val date = Date(args.optLong("at"))
                    return context.getString(R.string.hand_ask_alarm, dateTimeInstance.format(date), args.optString("label"))
                }
                "quiet.set" -> {
                    val mode = args.optString("mode")
                    // Unknown or empty modes read as quiet_normal.
                    val resId: Int = when (mode) {
                        "silent" -> R.string.quiet_silent
                        "dnd" -> R.string.quiet_dnd
                        "vibrate" -> R.string.quiet_vibrate
                        else -> R.string.quiet_normal
                    }
                    return context.getString(R.string.hand_ask_quiet, context.getString(resId))
                }
                "screening.set" -> {
                    val o4 = arrayOfNulls<Any>(1)
                    val mode = args.optString("mode")
                    o4[0] = silenceModeLabel(context, mode)
                    return context.getString(R.string.hand_ask_screening, *o4)
                }
                "screening.log" -> {
                    return context.getString(R.string.hand_ask_screened)
                }
                "quiet.clear" -> {
                    return context.getString(R.string.hand_ask_quiet_off)
                }
                "bluetooth.status" -> {
                    return context.getString(R.string.hand_ask_bt_devices)
                }
                "bluetooth.scan" -> {
                    return context.getString(R.string.hand_ask_bt_devices)
                }
                "bluetooth.devices" -> {
                    return context.getString(R.string.hand_ask_bt_devices)
                }
                "bluetooth.pair" -> {
                    val o5 = arrayOfNulls<Any>(1)
                    val address = args.optString("address")
                    o5[0] = bluetoothDeviceLabel(context, address)
                    return context.getString(R.string.hand_ask_pair, *o5)
                }
                "bluetooth.connect" -> {
                    val o6 = arrayOfNulls<Any>(1)
                    val address = args.optString("address")
                    o6[0] = bluetoothDeviceLabel(context, address)
                    return context.getString(R.string.hand_ask_connect, *o6)
                }
                "wifi.status" -> {
                    return context.getString(R.string.hand_ask_wifi)
                }
                "wifi.scan" -> {
                    return context.getString(R.string.hand_ask_wifi)
                }
                "wifi.test" -> {
                    return context.getString(R.string.hand_ask_wifi_test)
                }
                "location.get" -> {
                    return context.getString(R.string.hand_ask_location)
                }
            }
            return context.getString(R.string.hand_ask_other, context.getString(tool.titleRes))
        }

        // The device name with its address, or just the address when the name can't be read.
        @JvmStatic
        fun bluetoothDeviceLabel(context: Context, address: String): String {
            // getRemoteDevice throws for a malformed address, and reading the name can throw
            // without Bluetooth permission. Any throwable, and a null name, fall back to the bare
            // address.
            val name: Any? = try {
                context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address).name
            } catch (e1: Throwable) {
                failure(e1)
            }
            val deviceName = (if (name is p9.i_2) null else name) as String?
            if (deviceName != null) {
                return "$deviceName ($address)"
            }
            return address
        }
    }
}
