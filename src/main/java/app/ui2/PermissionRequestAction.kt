package app.ui2

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.devices.ToggleItem

/**
 * Opens the car picker with the phone's paired Bluetooth devices; where the app may not read them
 * yet, asks for the permission first (the launcher's result opens the picker).
 */
class PermissionRequestAction(
    private val context: Context, private val launcher: d.n_2, private val picker: i2.a1_2, private val which: Int,
) : fa.a_2 {
    override fun a(): Any? {
        if (Build.VERSION.SDK_INT >= 31 &&
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.b0(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            picker.value = pairedDevices(context)
        }
        return q9.n_2.a
    }

    companion object {
        /** The paired devices, the picked car marked; none when Bluetooth is off or not allowed. */
        @JvmStatic
        fun pairedDevices(context: Context): List<ToggleItem> {
            val car = i0.d_2.g(context)?.P
            val bonded = try {
                context.getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices.orEmpty()
            } catch (e: SecurityException) {
                emptySet()
            }
            return bonded.map { ToggleItem(it.address, it.name ?: it.address, it.address == car) }
        }
    }
}
