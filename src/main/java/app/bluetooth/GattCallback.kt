package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile

/**
 * Hands GATT answers to the waiting GattConnection: connected (pendingRead), the MTU
 * (pendingWrite), discovered services (pendingNotify), each operation's outcome (connectResult).
 * Notified values go out as stream data, tagged with the characteristic's number; a lost link
 * closes the stream.
 */
class GattCallback(private val connection: GattConnection) : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            connection.pendingRead.complete(status == BluetoothGatt.GATT_SUCCESS)
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            connection.pendingRead.complete(false)
            if (!connection.closed) BluetoothStreams.appContext?.let { BluetoothStreams.closeStream(connection.id, it, "device_closed") }
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        connection.pendingWrite.complete(mtu)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        connection.pendingNotify.complete(status == BluetoothGatt.GATT_SUCCESS)
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        @Suppress("DEPRECATION")
        connection.connectResult?.complete(status to characteristic.value)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        connection.connectResult?.complete(status to null)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        connection.connectResult?.complete(status to null)
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        @Suppress("DEPRECATION")
        val value = characteristic.value ?: return
        BluetoothStreams.sendChunked(connection.id, connection.characteristics.indexOf(characteristic) + 1, value, value.size)
    }
}
