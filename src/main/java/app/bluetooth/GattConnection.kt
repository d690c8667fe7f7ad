/*
 * Wraps one BLE GATT link behind RadioDevice: connect opens it, then waits in turn on three
 * deferreds for the link, the MTU and service discovery, and flattens every service's
 * characteristics into one list addressed from 1. Reads, writes and descriptor writes all go
 * through runOperation, which holds the mutex, stores a fresh deferred in connectResult and waits
 * for it, so one request is outstanding at a time. The shown code never completes these deferreds
 * itself; GattCallback, built with this object, is what connectGatt receives.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/** A live GATT link: serialized requests, numbered characteristics. */
class GattConnection(
    private val context: Context,
    override val id: Int,
    override val name: String,
    owner: String,
    ownerName: String
) : RadioDevice {
    override val kind = owner
    override val address = ownerName
    var gatt: BluetoothGatt? = null
    var connectResult: CompletableDeferred<Pair<Int, ByteArray?>>? = null
    @Volatile var closed = false
    val mutex = Mutex()
    val pendingRead = CompletableDeferred<Boolean>()
    val pendingWrite = CompletableDeferred<Int>()
    val pendingNotify = CompletableDeferred<Boolean>()
    var mtu = 23
    var characteristics: List<BluetoothGattCharacteristic> = emptyList()
    /**
     * Used by writeCharacteristic when the index is 0 or below; left at -1, findCharacteristic(-1)
     * throws bad_args.
     */
    var defaultIndex = -1
    val gattCallback = GattCallback(this)

    @SuppressLint("MissingPermission")
    suspend fun connect(device: BluetoothDevice) {
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        try {
            // A timeout (null) and a false result both close the link and throw.
            withTimeoutOrNull(15_000) { pendingRead.await() }.let { if (it != true) { close(); throw HandException("connect_failed", "the BLE device did not connect") } }
            gatt?.requestMtu(247)
            // If no value arrives within 3 seconds, mtu falls back to 23.
            mtu = withTimeoutOrNull(3_000) { pendingWrite.await() } ?: 23
            gatt?.discoverServices()
            withTimeoutOrNull(10_000) { pendingNotify.await() }.let { if (it != true) { close(); throw HandException("connect_failed", "the BLE device listed no services") } }
            characteristics = gatt?.services?.flatMap { it.characteristics } ?: emptyList()
        } catch (e: CancellationException) {
            close()
            throw e
        }
    }

    /** Looks up a characteristic by its 1-based position in the discovered list. */
    fun findCharacteristic(index: Int): BluetoothGattCharacteristic =
        characteristics.getOrNull(index - 1) ?: throw HandException("bad_args", "no characteristic $index")

    @SuppressLint("MissingPermission")
    override suspend fun readCharacteristic(index: Int): ByteArray {
        val characteristic = findCharacteristic(index)
        // Returns an empty array when the completed result carries null bytes.
        return runOperation { gatt -> gatt.readCharacteristic(characteristic) }.second ?: ByteArray(0)
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    override suspend fun writeCharacteristic(index: Int, bytes: ByteArray, withResponse: Boolean) {
        val characteristic = findCharacteristic(if (index > 0) index else defaultIndex)
        // No-response writes are used only when asked for and the characteristic advertises them;
        // otherwise the default type is used.
        val type = if (!withResponse && (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0)
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        // Split the payload into pieces of at most max(20, MTU - 3) bytes, one write each.
        val chunk = maxOf(20, mtu - 3)
        // With mtu 247 the chunk is 244, so 500 bytes go out as 244, 244 and 12; with mtu 23 it is
        // max(20, 20) = 20. An empty payload gives no pieces and no write.
        for (piece in bytes.toList().chunked(chunk)) {
            val value = piece.toByteArray()
            runOperation { gatt ->
                characteristic.writeType = type
                characteristic.value = value
                gatt.writeCharacteristic(characteristic)
            }
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    override suspend fun notifyCharacteristic(index: Int, enable: Boolean) {
        val characteristic = findCharacteristic(index)
        gatt?.setCharacteristicNotification(characteristic, enable)
        // Without this descriptor only the local notification flag changes.
        val descriptor = characteristic.getDescriptor(BluetoothStreams.cccdUuid) ?: return
        // When enabling, notifications are preferred and indications are used only if the notify
        // property is absent.
        val value = if (!enable) BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        else if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        runOperation { gatt ->
            descriptor.value = value
            gatt.writeDescriptor(descriptor)
        }
    }

    suspend fun runOperation(op: (BluetoothGatt) -> Boolean): Pair<Int, ByteArray?> {
        mutex.lock()
        try {
            val gatt = this.gatt ?: throw HandException("no_stream", "the device is gone")
            // The deferred is published before op runs, so a result for this request lands in it.
            val deferred = CompletableDeferred<Pair<Int, ByteArray?>>().also { connectResult = it }
            // Throwing here stays inside the try, so the finally still unlocks the mutex.
            if (!op(gatt)) throw HandException("busy", "Android refused the BLE operation")
            val outcome = withTimeoutOrNull(5_000) { deferred.await() }
                ?: throw HandException("device_timeout", "the BLE device did not answer")
            // Any status other than GATT_SUCCESS becomes gatt_error carrying the numeric status.
            if (outcome.first != BluetoothGatt.GATT_SUCCESS) throw HandException("gatt_error", "BLE status ${outcome.first}")
            return outcome
        } finally { mutex.unlock() }
    }

    /**
     * Each call is wrapped separately so a failing disconnect still lets close run.
     */
    override fun close() { closed = true; runCatching { gatt?.disconnect() }; runCatching { gatt?.close() }; gatt = null }
}
