/*
 * Manages Bluetooth links for a bridge. connect picks classic RFCOMM or BLE GATT from the
 * transport hint and device type, assigns a stream id from 1 to 255, and opens the link through
 * openSocket or discoverServices, which register it in the shared streams map. Classic links get a
 * daemon reader thread that passes incoming bytes to sendChunked, which frames them for the sink;
 * GATT links expose 1-based characteristic indexes for read, write and setNotify.
 * updateServiceState publishes the open streams to stateFlow and starts or stops BridgeService.
 * closeStream removes a link, closes it, refreshes that state and tells the listener.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Base64
import app.ui3.ChunkSink
import com.draralin.superterminal.hands.BridgeService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import kotlin.coroutines.resume

/** Central Bluetooth: classic SPP (serial modules) and BLE GATT. */
object BluetoothStreams {

    /**
     * Last stream id handed out; connect advances it cyclically through 1..255.
     */
    var streamCounter = 0
    /**
     * Open links keyed by stream id; an entry here is what makes a stream count as open for
     * getStream, stateFlow and the service.
     */
    val streams = ConcurrentHashMap<Int, RadioDevice>()
    val stateFlow = MutableStateFlow<List<StreamDescriptor>>(emptyList())
    @Volatile var listener: EventHandler? = null
    /**
     * When null, sendChunked drops incoming data instead of framing it.
     */
    @Volatile var sink: ChunkSink? = null
    /**
     * Closes started by the reader thread or a failed write only happen when this is set.
     */
    @Volatile var appContext: Context? = null

    val sppUuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
    val cccdUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Callers get back an adapter that is present and enabled; otherwise a HandException with code
     * no_bluetooth or bluetooth_off is thrown.
     */
    fun requireAdapter(context: Context): BluetoothAdapter {
        val manager = context.getSystemService(BluetoothManager::class.java)
            ?: throw HandException("no_bluetooth", "this phone has no Bluetooth")
        val adapter = manager.adapter
            ?: throw HandException("no_bluetooth", "this phone has no Bluetooth")
        if (!adapter.isEnabled)
            throw HandException(
                "bluetooth_off",
                "Bluetooth is off; ask the user to turn it on (bluetooth panel)",
            )
        return adapter
    }

    /**
     * Returns the open step's details with stream, name, address and transport added; if every
     * transport in the order fails, throws connect_failed listing each attempt's error.
     */
    suspend fun connect(
        context: Context,
        address: String,
        transport: String,
        serviceUuid: String,
        owner: String,
        ownerName: String,
    ): JSONObject {
        val adapter = requireAdapter(context)
        val device = adapter.getRemoteDevice(address)
        // Falls back to the address when the device reports no name, capped at 60 characters.
        val name = (device.name ?: address).take(60)

        // Transport order: what was asked for, else what the device reports;
        // dual-mode or unknown devices try classic first, then LE.
        val order: List<Boolean> = when (transport) {
            "classic" -> listOf(true)
            "le" -> listOf(false)
            else -> when (device.type) {
                BluetoothDevice.DEVICE_TYPE_CLASSIC -> listOf(true)
                BluetoothDevice.DEVICE_TYPE_LE -> listOf(false)
                else -> listOf(true, false)
            }
        }
        val attempts = ArrayList<String>()
        for (useClassic in order) {
            var id = -1
            // Probes at most 255 ids, wrapping from 255 back to 1 (255 % 255 + 1 = 1), and takes
            // the first free one; a new id is drawn for each transport attempt.
            for (i in 0 until 255) {
                streamCounter = streamCounter % 255 + 1
                if (!streams.containsKey(streamCounter)) {
                    id = streamCounter
                    break
                }
            }
            if (id < 0)
                throw HandException("too_many_streams", "too_many_streams")
            val accent = if (useClassic) "classic" else "le"
            try {
                val (_, details) = if (useClassic)
                    openSocket(adapter, device, id, name, serviceUuid, owner, ownerName)
                else
                    discoverServices(context, device, id, name, serviceUuid, owner, ownerName)
                // Each open stores its stream once the link is up, before the link can report a
                // close, so a failed attempt leaves no entry behind.
                updateServiceState(context)
                return details
                    .put("stream", id)
                    .put("name", name)
                    .put("address", address)
                    .put("transport", if (useClassic) "classic" else "le")
            } catch (e: HandException) {
                // Only HandException and IOException move on to the next transport; anything else,
                // such as an IllegalArgumentException from a malformed service UUID, leaves
                // connect at once.
                attempts += accent + ": " + e.message
            } catch (e: IOException) {
                // A null message is concatenated as the text "null".
                attempts += accent + ": " + (e.message?.take(100))
            }
        }
        throw HandException(
            "connect_failed",
            "could not connect to $name (is it on and in range?) — ${attempts.joinToString("; ")}",
        )
    }

    /**
     * Discovery is cancelled first because an ongoing scan slows RFCOMM connects.
     */
    fun openSocket(
        adapter: BluetoothAdapter,
        device: BluetoothDevice,
        id: Int,
        name: String,
        serviceUuid: String,
        owner: String,
        ownerName: String,
    ): Pair<RadioDevice, JSONObject> {
        adapter.cancelDiscovery()
        // An empty hint means serial port; four characters go into the Bluetooth base UUID, so
        // "ffe0" becomes 0000ffe0-0000-1000-8000-00805f9b34fb; any other text must be a full UUID.
        val uuid = if (serviceUuid.isEmpty()) sppUuid
                   else UUID.fromString(
                       if (serviceUuid.length == 4) "0000$serviceUuid-0000-1000-8000-00805f9b34fb"
                       else serviceUuid,
                   )
        // Tries a secure socket, then an insecure one; connectOrClose closes each failed socket,
        // and a second IOException propagates to connect.
        var socket = try {
            connectOrClose(device.createRfcommSocketToServiceRecord(uuid))
        } catch (secure: IOException) {
            // Fall back to an insecure RFCOMM socket.
            connectOrClose(device.createInsecureRfcommSocketToServiceRecord(uuid))
        }
        val stream = BluetoothLink(socket, id, name, owner, ownerName)
        // Registered only after the socket connected, so a failed attempt leaves no entry.
        streams[id] = stream
        thread(isDaemon = true, name = "bt-$id") {
            // Forward what the device sends until the socket closes.
            runCatching {
                val input = socket.inputStream
                val buffer = ByteArray(4096)
                // read returns -1 at end of stream and throws once the socket is closed;
                // runCatching ends the loop either way, and the stream is then closed with reason
                // device_closed, which does nothing if it was already removed.
                var count = input.read(buffer)
                while (count >= 0) {
                    // Opcode 0 tags received data.
                    sendChunked(id, 0, buffer, count)
                    count = input.read(buffer)
                }
            }
            appContext?.let { closeStream(id, it, "device_closed") }
        }
        return Pair(stream, JSONObject())
    }

    /**
     * Registers the stream after its connect returns and reports the MTU plus a "chars" list whose
     * 1-based "i" matches positions in stream.characteristics.
     */
    suspend fun discoverServices(
        context: Context,
        device: BluetoothDevice,
        id: Int,
        name: String,
        serviceUuid: String,
        owner: String,
        ownerName: String,
    ): Pair<RadioDevice, JSONObject> {
        val stream = GattConnection(context, id, name, owner, ownerName)
        stream.connect(device)
        streams[id] = stream
        val details = JSONObject().put("mtu", stream.mtu)
        val map = JSONArray()
        var index = 0
        for (characteristic in stream.characteristics) {
            index += 1
            val props = characteristic.properties
            // Property letters, e.g. a readable, notifying characteristic gives "rn"; W marks
            // write-without-response.
            val propsText = StringBuilder()
            if ((props and BluetoothGattCharacteristic.PROPERTY_READ) != 0) propsText.append('r')
            if ((props and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) propsText.append('w')
            if ((props and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) propsText.append('W')
            if ((props and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) propsText.append('n')
            if ((props and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) propsText.append('i')
            map.put(
                JSONObject()
                    .put("i", index)
                    .put("s", shortUuid(characteristic.service.uuid))
                    .put("c", shortUuid(characteristic.uuid))
                    .put("p", propsText.toString()),
            )
        }
        details.put("chars", map)
        // The hinted service, then a few common serial services, are preferred
        // over whatever else happens to come first.
        val preferred = listOf(serviceUuid, "fff0", "ffe0", "6e400001-b5a3-f393-e0a9-e50e24dcca9e", "e7810a71-73ae-499d-8c15-faa9aef0c3f2")
            .filter { it.isNotEmpty() }
        // The hinted service and the listed serial services are matched by short or full UUID
        // text; a preferred service can appear again in the general list, but the search below
        // stops at the first usable one.
        val services = stream.gatt?.services ?: emptyList()
        val ordered = ArrayList<BluetoothGattService>()
        for (hint in preferred) {
            services.firstOrNull { shortUuid(it.uuid) == hint || it.uuid.toString() == hint }
                ?.let { ordered += it }
        }
        // Services with these short UUIDs are left out of the general list, though a preferred
        // hint can still select them.
        val skip = setOf("1800", "1801", "180a", "180f")
        ordered += services.filter { shortUuid(it.uuid) !in skip }
        // Holds the 1-based (notify, write) indexes from the first service that has both a notify
        // or indicate characteristic and a writable one.
        var chosen: Pair<Int, Int>? = null
        for (service in ordered) {
            val notifier = service.characteristics.firstOrNull {
                (it.properties and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0
            } ?: continue
            val writer = service.characteristics.firstOrNull {
                (it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0
            } ?: continue
            // The writer also becomes the stream's default characteristic index.
            stream.defaultIndex = stream.characteristics.indexOf(writer) + 1
            chosen = Pair(
                stream.characteristics.indexOf(notifier) + 1,
                stream.characteristics.indexOf(writer) + 1,
            )
            break
        }
        if (chosen != null) {
            // A failure to enable notifications is ignored; the serial pair is still reported.
            runCatching {
                stream.notifyCharacteristic(chosen.first, true)   // start listening now
            }
            details.put("serial", JSONObject().put("notify", chosen.first).put("write", chosen.second))
        }
        return Pair(stream, details)
    }

    suspend fun read(streamId: Int, owner: String, index: Int): JSONObject {
        val stream = getStream(owner, streamId)
        val data = stream.readCharacteristic(index)
        // Characteristic bytes go back as Base64 without line breaks.
        return JSONObject().put("data", Base64.encodeToString(data, Base64.NO_WRAP))
    }

    suspend fun write(streamId: Int, owner: String, index: Int, base64: String, withResponse: Boolean): JSONObject {
        // Malformed Base64 raises IllegalArgumentException, which is not caught here.
        val data = Base64.decode(base64, Base64.DEFAULT)
        try {
            // getStream failures are HandExceptions and pass through; only IOException closes the
            // stream.
            getStream(owner, streamId).writeCharacteristic(index, data, withResponse)
        } catch (e: IOException) {
            // An I/O failure means the device is gone: close the stream.
            appContext?.let { closeStream(streamId, it, "device_closed") }
            throw HandException("device_closed", "the device closed the connection")
        }
        return JSONObject().put("sent", data.size)
    }

    suspend fun setNotify(streamId: Int, owner: String, index: Int, on: Boolean): JSONObject {
        getStream(owner, streamId).notifyCharacteristic(index, on)
        return JSONObject().put("notify", on)
    }

    /**
     * Returns at once if already bonded; otherwise waits up to 90 seconds for the bond to end, and
     * a timeout or BOND_NONE becomes not_paired.
     */
    suspend fun pair(context: Context, address: String): JSONObject {
        val adapter = requireAdapter(context)
        val device = adapter.getRemoteDevice(address)
        if (device.bondState == BluetoothDevice.BOND_BONDED)
            return JSONObject().put("bonded", true).put("name", device.name ?: "")
        val state = withTimeoutOrNull(90_000) {
            // Start bonding and wait for the system to report how it ended.
            suspendCancellableCoroutine<Int> { continuation ->
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(receiverContext: Context, intent: Intent) {
                        val changed: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        // Bond broadcasts for other devices are ignored, as is the intermediate
                        // BOND_BONDING state.
                        if (changed?.address != address) return
                        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                        if (bondState == BluetoothDevice.BOND_BONDED || bondState == BluetoothDevice.BOND_NONE) {
                            runCatching { context.unregisterReceiver(this) }
                            if (continuation.isActive) continuation.resume(bondState)
                        }
                    }
                }
                // The receiver is registered before createBond, so the final state change cannot
                // be missed; it unregisters itself, and cancellation unregisters it too.
                context.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
                continuation.invokeOnCancellation { runCatching { context.unregisterReceiver(receiver) } }
                device.createBond()
            }
        }
        if (state != BluetoothDevice.BOND_BONDED)
            throw HandException("not_paired", "pairing did not finish")
        return JSONObject().put("bonded", true).put("name", device.name ?: "")
    }

    /**
     * Throws no_stream for an unknown id and not_yours when the stream's kind differs from the
     * caller's owner string.
     */
    fun getStream(owner: String, streamId: Int): RadioDevice {
        val stream = streams[streamId]
            ?: throw HandException("no_stream", "stream $streamId is not open")
        if (stream.kind != owner)
            throw HandException("not_yours", "stream $streamId belongs to another session")
        return stream
    }

    /**
     * Only the caller whose remove finds the entry closes it, updates state and notifies the
     * listener, so repeated closes of one id do this once; errors from close are ignored.
     */
    fun closeStream(id: Int, context: Context, reason: String) {
        val stream = streams.remove(id)
        if (stream != null) {
            runCatching {
                stream.close()
            }
            updateServiceState(context)
            listener?.onStreamClosed(id, reason)
        }
    }

    fun closeAll(context: Context, reason: String) {
        // Iterates a copy of the keys because closeStream removes entries.
        for (id in streams.keys.toList()) closeStream(id, context, reason)
    }

    /**
     * Each frame is the stream id byte, the opcode byte, then up to 61440 data bytes; e.g. 100000
     * bytes go out as 61440 and 38560. A zero length sends nothing, and a failed send only skips
     * that frame.
     */
    fun sendChunked(streamId: Int, opcode: Int, data: ByteArray, length: Int) {
        val target = sink ?: return
        var offset = 0
        while (offset < length) {
            val count = Math.min(61440, length - offset)
            val frame = ByteArray(count + 2)
            frame[0] = streamId.toByte()
            frame[1] = opcode.toByte()
            System.arraycopy(data, offset, frame, 2, count)
            runCatching {
                target.send(frame)
            }
            offset += count
        }
    }

    fun updateServiceState(context: Context) {
        // Sorted by id so observers see a stable order.
        stateFlow.value = streams.values.sortedBy { it.id }.map {
            StreamDescriptor(it.id, it.name, it.kind, it.address)
        }
        // The foreground BridgeService runs while at least one stream is open and is stopped once
        // none is.
        if (streams.isEmpty()) {
            runCatching {
                context.stopService(Intent(context, BridgeService::class.java))
            }
        } else {
            runCatching {
                context.startForegroundService(Intent(context, BridgeService::class.java))
            }
        }
    }

    /**
     * Closes the socket on a failed connect and rethrows the same IOException.
     */
    private fun connectOrClose(socket: BluetoothSocket): BluetoothSocket {
        try {
            socket.connect()
        } catch (e: IOException) {
            runCatching { socket.close() }
            throw e
        }
        return socket
    }

    /** Prefer short (0xFFE0) form for standard-base BLE UUIDs. */
    fun shortUuid(uuid: UUID): String {
        // Only base-UUID values whose first four characters are zeros shorten, e.g.
        // 0000ffe0-0000-1000-8000-00805f9b34fb gives "ffe0"; all others keep the full lowercase
        // text.
        val full = uuid.toString()
        return if (full.endsWith("-0000-1000-8000-00805f9b34fb") && full.startsWith("0000"))
            full.substring(4, 8) else full
    }
}
