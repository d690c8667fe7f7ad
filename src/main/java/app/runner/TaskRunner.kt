package app.runner

import org.json.JSONObject

/**
 * Merged holder of one-tap actions: a key of the browser sheet (20) sends that key to the page
 * ([second] is the browser's channel); a report reason (24) becomes the chosen one ([second]'s state).
 */
class TaskRunner(private val which: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (which) {
            20 -> (second as sa.g_2).t(JSONObject().put("kind", "key").put("key", first as String))
            24 -> (second as i2.b1_2).value = first
        }
        return Unit
    }
}
