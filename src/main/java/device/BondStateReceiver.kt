package device

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the bond with the device at [address] to settle (SessionTaskCoroutine's case 7): once
 * it is bonded or none, it stops listening and resumes [continuation] with that bond state.
 */
class BondStateReceiver(
    private val address: String, private val continuation: CancellableContinuation<Int>, private val context: Context,
) : BroadcastReceiver() {
    override fun onReceive(c: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
        if (device.address != address) return
        val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        if (state == BluetoothDevice.BOND_BONDING) return
        runCatching { context.unregisterReceiver(this) }
        if (continuation.isActive) continuation.resume(state)
    }
}
