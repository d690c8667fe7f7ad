package app.bluetooth

import android.bluetooth.BluetoothSocket

/**
 * An open Bluetooth stream: its id, the device name, and the session that owns it (kind holds the
 * owner id, address the owner's name). Characteristics are numbered from 1.
 */
interface RadioDevice {
    val id: Int
    val name: String
    val kind: String
    val address: String

    suspend fun readCharacteristic(index: Int): ByteArray

    suspend fun writeCharacteristic(index: Int, bytes: ByteArray, withResponse: Boolean)

    suspend fun notifyCharacteristic(index: Int, enable: Boolean)

    fun close()
}

/** What the app shows of an open stream. */
data class StreamDescriptor(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val owner: String,
    @JvmField val ownerName: String,
)

/**
 * A classic serial (RFCOMM) stream: writes go to the socket; what the device sends is forwarded
 * by BluetoothStreams' reader thread, so it has no characteristics to read or watch.
 */
class BluetoothLink(
    private val socket: BluetoothSocket,
    override val id: Int,
    override val name: String,
    owner: String,
    ownerName: String,
) : RadioDevice {
    override val kind = owner
    override val address = ownerName

    override suspend fun readCharacteristic(index: Int): ByteArray =
        throw HandException("bad_op", "a serial stream has no characteristics; its data arrives by itself")

    override suspend fun writeCharacteristic(index: Int, bytes: ByteArray, withResponse: Boolean) {
        socket.outputStream.write(bytes)
        socket.outputStream.flush()
    }

    override suspend fun notifyCharacteristic(index: Int, enable: Boolean) =
        throw HandException("bad_op", "a serial stream has no characteristics; its data arrives by itself")

    override fun close() = socket.close()
}

/** One line of a log source, with the time it arrived. */
data class Line(@JvmField val millis: Long, @JvmField val text: String)
