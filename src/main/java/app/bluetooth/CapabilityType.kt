package app.bluetooth

import android.Manifest
import com.draralin.superterminal.R

/** RadioScanBackend's name for the capabilities. */
typealias Capability = CapabilityType

/** NotifyUtils' name for the capabilities. */
typealias TabInfo = CapabilityType

/**
 * What the PC may use on the phone, each under the id the host sends (`cap`), with its label and
 * the Android permissions its work needs. APPS stands as X in HandsBridge.
 */
enum class CapabilityType(@JvmField val id: String, @JvmField val titleRes: Int, vararg val permissions: String) {
    QUIET("quiet", R.string.cap_quiet),
    NOTIFICATIONS("notifications", R.string.cap_notifications),
    CALL("call", R.string.cap_call, Manifest.permission.READ_CONTACTS),
    MESSAGE("message", R.string.cap_message, Manifest.permission.READ_CONTACTS),
    WIFI("wifi", R.string.cap_wifi, Manifest.permission.ACCESS_FINE_LOCATION),
    BLUETOOTH("bluetooth", R.string.cap_bluetooth, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
    LOCATION("location", R.string.cap_location, Manifest.permission.ACCESS_FINE_LOCATION),
    X("apps", R.string.cap_apps),
    SCREENING("screening", R.string.cap_screening, Manifest.permission.READ_CONTACTS),
    ALARM("alarm", R.string.cap_alarm);

    val labelRes: Int get() = titleRes
}
