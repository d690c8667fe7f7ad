/*
 * Gathers phone-side facts and actions and returns them mostly as JSONObject results, reporting
 * failures as HandException with a short code and a message. Wi-Fi details, Wi-Fi and Bluetooth
 * scans, location, ping, contact lookup, alert display, call-screening mode and log-line polling
 * are each handled by a separate method. wifiInfo and scanWifi share channelForFrequency. The
 * "screening" preferences are shared by getScreeningMode, setScreeningMode and screeningStatus,
 * and linesSince and waitForLogLines both lock LogSink.buffers. The suspend methods wait on
 * platform callbacks with delays or timeouts, so they must run inside a coroutine.
 */
package app.bluetooth

import android.app.NotificationManager
import android.app.role.RoleManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.ContactsContract
import app.notify.Notifier
import com.draralin.superterminal.hands.LogSink
import com.draralin.superterminal.hands.Screener
import org.json.JSONArray
import org.json.JSONObject

object RadioScanBackend {

    /**
     * Maps a Wi-Fi centre frequency in MHz to its channel number, with 0 for anything outside the
     * known ranges. For example, 2437 gives (2437-2407)/5 = 6, 5180 gives (5180-5000)/5 = 36 and
     * 5955 gives (5955-5950)/5 = 1. 2484 is handled separately as channel 14.
     */
    fun channelForFrequency(frequency: Int): Int = when (frequency) {
        2484 -> 14
        in 2412..2472 -> (frequency - 2407) / 5
        in 5160..5885 -> (frequency - 5000) / 5
        in 5955..7115 -> (frequency - 5950) / 5
        else -> 0
    }

    /**
     * Returns a fresh list copy, so callers cannot change the enum entries through it.
     */
    fun listAll(): List<Capability> = Capability.entries.toList()

    /**
     * The result is true only while this app holds the call-screening role.
     */
    fun isCallScreeningHeld(ctx: Context): Boolean {
        val rm = ctx.getSystemService(RoleManager::class.java)
        return rm.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
    }

    /**
     * An until value of 0 means the mode has no end. Because apply() updates the in-memory
     * preferences at once, screeningStatus reads the cleared until right after this call.
     */
    fun getScreeningMode(ctx: Context): String {
        val p = ctx.getSharedPreferences("screening", Context.MODE_PRIVATE)
        val until = p.getLong("until", 0L)
        if (until > 0 && System.currentTimeMillis() >= until) {
            // pause expired: flip back to off
            p.edit().putString("mode", "off").putLong("until", 0L).apply()
            return "off"
        }
        return p.getString("mode", "off") ?: "off"
    }

    /**
     * Returns a pair of (digits, label). Input that looks like a phone number (3 to 30 characters
     * of digits, plus, space, brackets, slash, dot or hyphen) skips the lookup and is returned as
     * its digits and plus signs with the raw text as the label.
     */
    fun resolveContact(context: Context, name: String): Pair<String, String> {
        if (!name.matches(Regex("^[+0-9 ()/.-]{3,30}\$"))) {
            // not a number: look the name up
            val uri = Uri.withAppendedPath(
                ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(name))
            // Reads at most 20 distinct display names. Only the first number seen for each name is
            // kept.
            val matches = LinkedHashMap<String, String>() // display -> digits, dedup
            context.contentResolver.query(uri, arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME), null, null, null)
                ?.use { c ->
                    while (c.moveToNext() && matches.size < 20) {
                        val display = c.getString(1) ?: continue
                        val digits = (c.getString(0) ?: "").filter { it.isDigit() || it == '+' }
                        matches.putIfAbsent(display, digits)
                    }
                }
            // prefer a display name that contains the trimmed query
            val containing = matches.filterKeys { it.contains(name.trim()) }
            // A single name that contains the query wins. Failing that, the result is taken only
            // when exactly one contact matched at all. Two containing names with no other matches
            // therefore leave hit null.
            val hit = containing.entries.singleOrNull()
                ?: matches.entries.singleOrNull()
            // A hit whose stored number has no digits falls through. With only that one match, the
            // method ends in no_contact.
            if (hit != null && hit.value.isNotEmpty()) return hit.value to hit.key
            if (matches.size > 1) {
                // Only the first six names are listed, to keep the question short.
                val names = matches.keys.take(6).joinToString(", ")
                throw HandException("ambiguous",
                    "several contacts match \"$name\": $names; ask the user which one")
            }
            throw HandException("no_contact", "no contact or number \"$name\"")
        }
        return name.filter { it.isDigit() || it == '+' } to name
    }

    /**
     * Returns null when no entry carries this id.
     */
    fun findById(id: String): Capability? = Capability.entries.firstOrNull { it.id == id }

    /**
     * When fullScreen is set, the method tries to open the activity directly and reports "screen".
     * If that throws, or fullScreen is off, the intent goes into a notification panel and
     * "notification" is reported.
     */
    fun showAlert(context: Context, intent: Intent, labelRes: Int, fullScreen: Boolean): JSONObject {
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var shown = "notification"
        if (fullScreen) {
            val direct = runCatching { context.startActivity(intent) }
            if (direct.isSuccess) shown = "screen"
        }
        if (shown != "screen") Notifier.showPanel(context, context.getString(labelRes), intent)
        return JSONObject().put("shown", shown)
    }

    /**
     * Sends 6 echo requests 0.3 s apart, each waiting up to 1 s for a reply. Stderr is merged into
     * the same stream so that a single read collects everything.
     */
    fun pingHost(host: String): JSONObject {
        val proc = ProcessBuilder("/system/bin/ping", "-c", "6", "-W", "1", "-i", "0.3", host)
            .redirectErrorStream(true).start()
        // Reading all output before waitFor keeps the process from stalling on a full output pipe.
        val out = proc.inputStream.bufferedReader().readText()
        proc.waitFor()
        // If no packet-loss line is found, for example on an unknown host, loss is reported as
        // 100.
        val loss = Regex("""(\d+(?:\.\d+)?)% packet loss""").find(out)
            ?.groupValues?.get(1)?.toDouble()
        // Matches the summary "= min/avg/max/..." part; "= 10.1/12.3/15.0/1.2 ms" yields min 10.1,
        // avg 12.3 and max 15.0. The timing keys are left out when this line is absent.
        val rtt = Regex("""= ([\d.]+)/([\d.]+)/([\d.]+)""").find(out)?.groupValues
        return JSONObject().put("host", host).put("loss_pct", loss ?: 100.0).run {
            if (rtt != null) put("min_ms", rtt[1].toDouble()).put("avg_ms", rtt[2].toDouble()).put("max_ms", rtt[3].toDouble())
            else this
        }
    }

    /**
     * Only lines strictly newer than sinceMillis are returned. An unknown source gives an empty
     * list. The filtered copy is made under the same lock that waitForLogLines uses.
     */
    fun linesSince(sinceMillis: Long, source: String): List<Line> =
        synchronized(LogSink.buffers) { LogSink.buffers[source]?.filter { it.millis > sinceMillis } ?: emptyList() }

    /**
     * Puts back the saved interruption filter and ringer mode, but only when notification-policy
     * access is granted. A stored filter of 0 or less becomes INTERRUPTION_FILTER_ALL. Each change
     * is attempted on its own, so a failed filter change does not block the ringer change.
     */
    fun restoreQuietMode(context: Context) {
        val nm = context.getSystemService(NotificationManager::class.java)
        val am = context.getSystemService(AudioManager::class.java)
        val p = context.getSharedPreferences("quiet", Context.MODE_PRIVATE)
        if (nm.isNotificationPolicyAccessGranted) {
            runCatching {
                nm.setInterruptionFilter(p.getInt("filter", NotificationManager.INTERRUPTION_FILTER_ALL)
                    .let { if (it <= 0) NotificationManager.INTERRUPTION_FILTER_ALL else it })
            }
            runCatching { am.ringerMode = p.getInt("ringer", AudioManager.RINGER_MODE_NORMAL) }
        }
        // The saved state is cleared even when nothing could be restored.
        p.edit().clear().apply()
    }

    /**
     * Checks the mode first, then the role for any mode other than "off", before anything is
     * written. A rejected call therefore leaves the stored mode as it was.
     */
    fun setScreeningMode(untilMillis: Long, ctx: Context, mode: String): JSONObject {
        if (mode !in Screener.MODES) throw HandException("bad_args", "unknown screening mode")
        if (mode != "off" && !isCallScreeningHeld(ctx)) {
            throw HandException("needs_access",
                "call screening is not allowed yet; the user grants it in the app under " +
                "MORE → phone hands → call screening")
        }
        // "off" always stores 0, so it never expires. Any other mode keeps untilMillis, and 0
        // there also means no end.
        val pause = if (mode == "off") 0L else untilMillis
        val p = ctx.getSharedPreferences("screening", Context.MODE_PRIVATE)
        p.edit().putString("mode", mode).putLong("until", pause).apply()
        // the end of the pause flips back to off in getScreeningMode
        return screeningStatus(ctx)
    }

    fun screeningStatus(ctx: Context): JSONObject {
        val p = ctx.getSharedPreferences("screening", Context.MODE_PRIVATE)
        // Read before until, because an expired pause resets until to 0 here.
        val mode = getScreeningMode(ctx)
        return JSONObject().put("mode", mode).put("until", p.getLong("until", 0L))
            .put("allowed", isCallScreeningHeld(ctx))
    }

    /**
     * Number input comes back as its bare digits. A name comes back as "Name (digits)". Any lookup
     * failure, including ambiguous matches, returns the raw text unchanged.
     */
    fun describeContact(context: Context, raw: String): String =
        runCatching { resolveContact(context, raw).let { (n, name) -> if (name == raw) n else "$name ($n)" } }
            .getOrDefault(raw)

    fun wifiInfo(context: Context): JSONObject {
        val wm = context.getSystemService(WifiManager::class.java)
        val info = wm.connectionInfo
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // Takes the first network whose transport is Wi-Fi, to read its IPv4 address, default
        // gateway and DNS servers. With no such network these fields are empty.
        val wifiNet = cm.allNetworks.firstOrNull { n ->
            cm.getNetworkCapabilities(n)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
        val link = wifiNet?.let { cm.getLinkProperties(it) }

        val mhz = info?.frequency ?: 0
        // 0 MHz, meaning not connected, gives an empty band. Below 3000 MHz is 2.4 GHz, and below
        // 5925 MHz is 5 GHz.
        val band = when {
            mhz <= 0 -> ""
            mhz < 3000 -> "2.4 GHz"
            mhz < 5925 -> "5 GHz"
            else -> "6 GHz"
        }
        val phoneIp = link?.linkAddresses?.firstOrNull { it.address is java.net.Inet4Address }
            ?.address?.hostAddress.orEmpty()
        val router = link?.routes?.firstOrNull { it.isDefaultRoute && it.gateway is java.net.Inet4Address }
            ?.gateway?.hostAddress.orEmpty()
        // Raw standard codes are mapped to labels. Unlisted codes give an empty string.
        val standart = when (info?.wifiStandard ?: 0) {
            4 -> "Wi-Fi 4 (n)"
            5 -> "Wi-Fi 5 (ac)"
            6 -> "Wi-Fi 6 (ax)"
            7 -> "Wi-Fi 6/7 (ad/be)"
            8 -> "Wi-Fi 7 (be)"
            1 -> "legacy"
            else -> ""
        }
        // The platform's placeholder SSID and BSSID are reported as empty. quality_pct clamps RSSI
        // to -100..-50, adds 100 and doubles the result: -65 dBm gives 70, -40 gives 100 and a
        // missing reading gives 0.
        val json = JSONObject()
            .put("on", wm.isWifiEnabled)
            .put("ssid", info?.ssid?.trim('"')?.takeIf { it != "<unknown ssid>" } ?: "")
            .put("router_bssid", info?.bssid?.takeIf { it != "02:00:00:00:00:00" } ?: "")
            .put("rssi", info?.rssi ?: 0)
            .put("quality_pct", (info?.rssi ?: -100).coerceIn(-100, -50).plus(100).times(2))
            .put("mhz", mhz)
            .put("band", band)
            .put("channel", channelForFrequency(mhz))
            .put("tx_mbps", info?.txLinkSpeedMbps ?: 0)
            .put("rx_mbps", info?.rxLinkSpeedMbps ?: 0)
            .put("max_mbps", info?.maxSupportedTxLinkSpeedMbps ?: 0)
            .put("standard", standart)
            .put("phone_ip", phoneIp)
            .put("router_ip", router)
            .put("dns", JSONArray((link?.dnsServers ?: emptyList()).take(4).map { it.hostAddress }))
        // The security type is added only on Android S or newer; unlisted codes give an empty
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            json.put("security", when (info?.currentSecurityType) {
                0 -> "open"; 1 -> "WEP"; 2 -> "WPA2"; 4 -> "WPA3"
                5 -> "WPA3 Enterprise"; 3 -> "Enterprise"; 6 -> "OWE"
                else -> ""
            })
        }
        return json
    }

    /**
     * Runs BLE and classic discovery together for the given number of seconds, then merges the
     * sightings by MAC address in first-seen order.
     */
    suspend fun scanBluetooth(context: Context, seconds: Int): JSONObject {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            ?: throw HandException("no_bluetooth", "no Bluetooth")
        if (!adapter.isEnabled) throw HandException("bluetooth_off", "Bluetooth is off")

        val found = LinkedHashMap<String, JSONObject>()
        // A later sighting overwrites the mode and fills in a name if one is present.
        // Int.MIN_VALUE marks an unknown signal, which never replaces a stored value.
        fun entry(mac: String, name: String?, mode: String, rssi: Int) {
            val e = found.getOrPut(mac) { JSONObject().put("mac", mac) }
            if (!name.isNullOrEmpty()) e.put("name", name)
            e.put("mode", mode)
            // keep the strongest sighting
            if (rssi != Int.MIN_VALUE && rssi > e.optInt("rssi", Int.MIN_VALUE)) e.put("rssi", rssi)
        }

        val scanner = adapter.bluetoothLeScanner
        val leCb = object : android.bluetooth.le.ScanCallback() {
            override fun onScanResult(type: Int, result: android.bluetooth.le.ScanResult) {
                // Name reads are wrapped in runCatching because they can throw, for example
                // without Bluetooth permission; a failure leaves the name unset.
                entry(result.device.address, runCatching { result.scanRecord?.deviceName ?: result.device.name }.getOrNull(), "ble", result.rssi)
            }
        }
        val scanReceiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                // Short.MIN_VALUE marks a missing RSSI extra and is turned into the Int.MIN_VALUE
                // "unknown" marker used by entry.
                val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE).toInt()
                entry(device.address, runCatching { device.name }.getOrNull(), "classic",
                    if (rssi == Short.MIN_VALUE.toInt()) Int.MIN_VALUE else rssi)
            }
        }

        // Registered before discovery starts so that no early ACTION_FOUND broadcast is missed. A
        // null LE scanner leaves only classic results.
        context.registerReceiver(scanReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        try {
            scanner?.startScan(leCb)
            adapter.startDiscovery()
            kotlinx.coroutines.delay(seconds * 1000L)
        } finally {
            runCatching { scanner?.stopScan(leCb) }
            runCatching { adapter.cancelDiscovery() }
            runCatching { context.unregisterReceiver(scanReceiver) }
        }
        // At most 60 devices are returned.
        return JSONObject().put("devices", JSONArray(synchronized(found) { found.values.toList() }.take(60)))
    }

    suspend fun currentLocation(context: Context): JSONObject {
        val lm = context.getSystemService(LocationManager::class.java)
        // Tries providers in this order and uses the first one enabled. A provider whose check
        // throws counts as disabled.
        val provider = listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER).firstOrNull {
            runCatching { lm.isProviderEnabled(it) }.getOrDefault(false)
        } ?: throw HandException("location_off", "location is off")

        // Waits up to 20 s for a fresh fix and otherwise falls back to the provider's last known
        // location, which may be old; age_s shows how old.
        val loc = kotlinx.coroutines.withTimeoutOrNull(20_000) {
            kotlinx.coroutines.suspendCancellableCoroutine<Location?> { cont ->
                lm.getCurrentLocation(provider, null, context.mainExecutor) { cont.resume(it) {} }
            }
        } ?: lm.getLastKnownLocation(provider)
        if (loc == null) throw HandException("no_fix", "no location fix")
        return JSONObject().put("lat", loc.latitude).put("lon", loc.longitude)
            .put("accuracy_m", loc.accuracy.toInt())
            .put("age_s", (System.currentTimeMillis() - loc.time) / 1000)
    }

    /**
     * Returns the newest lastK lines after sinceMillis. When none are there yet, it waits up to
     * the timeout for one to arrive. The "last" value is the newest line's time, or sinceMillis if
     * there are none, so a caller can pass it back to continue.
     */
    suspend fun waitForLogLines(source: String, sinceMillis: Long, timeoutMillis: Long, lastK: Int): JSONObject {
        var lines = linesSince(sinceMillis, source)
        if (lines.isEmpty() && timeoutMillis > 0) {
            // wait until an append wakes this source's waiter
            val wake = kotlinx.coroutines.CompletableDeferred<Any>()
            // Capped at 30 s.
            val hold = timeoutMillis.coerceAtMost(30_000) // capped at 30 s
            synchronized(LogSink.buffers) {
                LogSink.waiters.getOrPut(source) { mutableListOf() }.add(wake)
                // a line appended before the waiter was registered would never wake it
                if (linesSince(sinceMillis, source).isNotEmpty()) wake.complete(Unit)
            }
            kotlinx.coroutines.withTimeoutOrNull(hold) { wake.await() }
            // The waiter is removed in every case, so a timed-out deferred does not stay in the
            // list.
            synchronized(LogSink.buffers) { LogSink.waiters[source]?.remove(wake) }
            if (wake.isCompleted) kotlinx.coroutines.delay(250) // woken: let further lines arrive
            lines = linesSince(sinceMillis, source)
        }
        // With 25 new lines and lastK 10, the 10 newest are returned and skipped is 15.
        val hidden = (lines.size - lastK).coerceAtLeast(0)
        val out = org.json.JSONArray()
        lines.takeLast(lastK).forEach { out.put(it.text) }
        return JSONObject().put("lines", out)
            .put("last", lines.lastOrNull()?.millis ?: sinceMillis)
            .apply { if (hidden > 0) put("skipped", hidden) }
    }

    /**
     * Requests a scan and waits up to 8 s for the results broadcast. After that it reads whatever
     * scan results the system holds, so "fresh" tells whether they were updated by this request.
     */
    suspend fun scanWifi(context: Context): JSONObject {
        val wm = context.getSystemService(WifiManager::class.java)
        if (!wm.isWifiEnabled) throw HandException("wifi_off", "Wi-Fi is off")
        // the scan result may never arrive: wait at most 8 s
        val requested = kotlinx.coroutines.withTimeoutOrNull(8_000) {
            kotlinx.coroutines.suspendCancellableCoroutine<Boolean> { cont ->
                val done = object : BroadcastReceiver() {
                    override fun onReceive(c: Context, intent: Intent) {
                        runCatching { context.unregisterReceiver(this) }
                        if (cont.isActive) cont.resume(intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {}
                    }
                }
                // Registered before startScan so that a fast broadcast is not lost. Cancellation,
                // for example by the 8 s timeout, unregisters it.
                context.registerReceiver(done, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
                cont.invokeOnCancellation { runCatching { context.unregisterReceiver(done) } }
                // A refused scan request ends the wait at once with fresh = false.
                if (!wm.startScan()) {
                    runCatching { context.unregisterReceiver(done) }
                    if (cont.isActive) cont.resume(false) {}
                }
            }
        } ?: false
        val results = wm.scanResults
        val out = JSONArray()
        // strongest signal first
        val nets = results.sortedWith(compareByDescending { it.level })
        nets.take(30).forEach { n ->
            val width = when (n.channelWidth) {
                ScanResult.CHANNEL_WIDTH_20MHZ -> 20
                ScanResult.CHANNEL_WIDTH_40MHZ -> 40
                ScanResult.CHANNEL_WIDTH_80MHZ, ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> 80
                ScanResult.CHANNEL_WIDTH_160MHZ -> 160
                ScanResult.CHANNEL_WIDTH_320MHZ -> 320
                else -> 0
            }
            val std = when (n.wifiStandard) {
                ScanResult.WIFI_STANDARD_LEGACY -> "legacy"
                ScanResult.WIFI_STANDARD_11N -> "Wi-Fi 4 (n)"
                ScanResult.WIFI_STANDARD_11AC -> "Wi-Fi 5 (ac)"
                ScanResult.WIFI_STANDARD_11AX -> "Wi-Fi 6 (ax)"
                ScanResult.WIFI_STANDARD_11AD -> "Wi-Fi 6/7 (ad/be)"
                ScanResult.WIFI_STANDARD_11BE -> "Wi-Fi 7 (be)"
                else -> ""
            }
            out.put(JSONObject().put("ssid", n.SSID).put("bssid", n.BSSID)
                .put("dbm", n.level).put("mhz", n.frequency)
                .put("channel", channelForFrequency(n.frequency))
                .put("width_mhz", width)
                .put("standard", std)
                .put("security", n.capabilities.take(60)))
        }
        // load per channel, and the least crowded of channels 1, 6 and 11
        val load = HashMap<Int, Int>()
        // Counts every scanned network, not only the 30 listed, across all bands. A network
        // stronger than -70 dBm adds 2 to its channel and a weaker one adds 1, so a channel with
        // one -60 and one -80 network scores 3.
        nets.forEach { n -> val ch = channelForFrequency(n.frequency);  if (ch > 0) load[ch] = (load[ch] ?: 0) + if (n.level > -70) 2 else 1 }
        // Each candidate sums the 2.4 GHz load of its neighbours within two channels, so 6 counts
        // channels 4 to 8. On a tie the earlier of 1, 6 and 11 wins.
        val clearest = listOf(1, 6, 11).minByOrNull { p ->
            nets.filter { it.frequency < 3000 && channelForFrequency(it.frequency) in p - 2..p + 2 }
                .sumOf { if (it.level > -70) 2 else 1 }
        } ?: 0
        // channel_load keys are channel numbers written as strings, in ascending order.
        return JSONObject().put("fresh", requested).put("networks", out)
            .put("channel_load", JSONObject(load.toSortedMap().mapKeys { it.key.toString() }))
            .put("clearest_24ghz", clearest)
    }
}
