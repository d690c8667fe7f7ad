package app.remote

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

/** Reads the host's file references ({ref, name, size, kind, mime, at}) into SharedFiles. */
object FileRefs {
    /** The files met so far, by ref; forgetting the device drops them. */
    private val known = ConcurrentHashMap<String, SharedFile>()

    /** Entries that are not objects or have no ref are skipped. */
    fun parse(array: JSONArray?): List<SharedFile> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { i ->
            val o = array.optJSONObject(i) ?: return@mapNotNull null
            val ref = o.optString("ref").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            SharedFile(ref, o.optString("name"), o.optLong("size"), o.optString("kind"), o.optString("mime"), o.optLong("at"))
                .also { known[ref] = it }
        }
    }

    fun clearCache() = known.clear()
}
