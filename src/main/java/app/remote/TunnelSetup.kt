package app.remote

import android.content.Context
import app.prefs.AppPrefs
import java.io.File
import org.json.JSONObject

/** The tunnel to a host outside the LAN, run by the bundled tailcat binary (libtailcat.so). */
typealias TunnelProcess = ProcessEntry

object TunnelSetup {
    /** The phone's tunnel node key ("nodekey:" and 64 hex digits), or null without the binary. */
    fun nodeKey(prefs: AppPrefs, context: Context): String? {
        if (!File(context.applicationInfo.nativeLibraryDir, "libtailcat.so").exists()) return null
        return runCatching {
            val process = TailcatLauncher.startTailcat(context, "nodekey", "--id", prefs.deviceId)
            val output = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor()
            TailcatLauncher.NODE_KEY_PATTERN.regex.find(output)?.value
        }.getOrNull()
    }
}

/**
 * Starts tailcat towards the host's tunnel address addr and port; the child reports the loopback
 * port it forwards on ("127.0.0.1:<port>"), which the returned process carries.
 */
fun startTunnel(context: Context, prefs: AppPrefs, addr: String, port: Int): TunnelProcess {
    val config = TailcatLauncher.createConfigFile(context)
    config.writeText(JSONObject().put("peer", addr).put("port", port).put("id", prefs.deviceId).toString())
    val process = TailcatLauncher.startTailcat(context, "connect", "--config", config.absolutePath)
    val output = process.inputStream.bufferedReader()
    while (true) {
        val line = output.readLine() ?: break
        val local = TailcatLauncher.LOCAL_ADDRESS_PATTERN.regex.find(line) ?: continue
        return ProcessEntry(process, local.groupValues[1].toInt())
    }
    process.destroy()
    throw TunnelException("unreachable")
}
