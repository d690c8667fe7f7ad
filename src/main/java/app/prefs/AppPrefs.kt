package app.prefs

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * The pairing and the ways to reach the host, in the "link" preferences: pc_pin (the host's key
 * pin, also its id), phone_id, pc_name, hosts (a JSON array, newest first), last_host, port and
 * tunnel_addr, phone_name (the name pairing sent). Callers read and write other keys through raw.
 */
class AppPrefs(context: Context) {
    @JvmField val raw: SharedPreferences = context.getSharedPreferences("link", Context.MODE_PRIVATE)

    val pcId: String get() = raw.getString("pc_pin", "") ?: ""
    val deviceId: String get() = raw.getString("phone_id", "") ?: ""
    val isPaired: Boolean get() = pcId.isNotEmpty() && deviceId.isNotEmpty()

    /** The names the More tab's PC card reads them by: raw, hosts, the approval mode and the phone's name. */
    val prefs: SharedPreferences get() = raw
    fun hostAddresses(): List<String> = hosts
    fun authMode(): String = raw.getString("approve_auth", "none") ?: "none"
    fun phoneName(): String = raw.getString("phone_name", "") ?: ""

    val hosts: List<String>
        get() = runCatching {
            val array = JSONArray(raw.getString("hosts", "[]"))
            (0 until array.length()).map { array.getString(it) }
        }.getOrDefault(emptyList())

    /** Keeps the first 8 distinct non-empty hosts, in the given order. */
    fun saveHosts(list: List<String>) {
        val kept = list.filter { it.isNotEmpty() }.distinct().take(8)
        raw.edit().putString("hosts", JSONArray(kept).toString()).apply()
    }

    fun saveLastHost(host: String) = raw.edit().putString("last_host", host).apply()

    fun saveTunnel(addr: String) = raw.edit().putString("tunnel_addr", addr).apply()
}
