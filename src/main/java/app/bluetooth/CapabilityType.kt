package app.bluetooth

import android.Manifest
import app.hands.HandKind
import com.draralin.superterminal.R

/** RadioScanBackend's name for the capabilities. */
typealias Capability = CapabilityType

/** NotifyUtils' name for the capabilities. */
typealias TabInfo = CapabilityType

/**
 * What the PC may use on the phone (the hands panel's hands), each under the id the host sends (`cap`), with its label, the
 * line that tells what the PC may do with it (the hands panel's summary), the Android permissions
 * its work needs and what else Android must grant ([kind]). APPS stands as X in HandsBridge.
 */
enum class CapabilityType(
    @JvmField val id: String,
    @JvmField val titleRes: Int,
    @JvmField val summaryRes: Int,
    vararg val permissions: String,
    @JvmField val kind: HandKind = HandKind.PERMISSIONS,
) {
    QUIET("quiet", R.string.cap_quiet, R.string.data_quiet),
    NOTIFICATIONS("notifications", R.string.cap_notifications, R.string.data_notifications, kind = HandKind.LISTENER),
    CALL("call", R.string.cap_call, R.string.data_call, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE),
    MESSAGE("message", R.string.cap_message, R.string.data_message, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS),
    WIFI("wifi", R.string.cap_wifi, R.string.data_wifi, Manifest.permission.ACCESS_FINE_LOCATION),
    BLUETOOTH(
        "bluetooth", R.string.cap_bluetooth, R.string.data_bluetooth,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
    ),
    LOCATION("location", R.string.cap_location, R.string.data_location, Manifest.permission.ACCESS_FINE_LOCATION),
    X("apps", R.string.cap_apps, R.string.data_apps),
    SCREENING("screening", R.string.cap_screening, R.string.data_screening, Manifest.permission.READ_CONTACTS, kind = HandKind.ROLE),
    ALARM("alarm", R.string.cap_alarm, R.string.data_alarm);

    val labelRes: Int get() = titleRes
}
