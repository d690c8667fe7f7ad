/*
 * Runs one of two suspend bodies chosen by kind, both using seq and owner. Kind 0 calls r0_2.a
 * with an e2_2 built from the session and owner. Other kinds send seq as a browser.ack message
 * over a Link.
 */
package app.render

import app.bridge.Link
import app.web.control.e2_2
import app.web.control.l1_2
import app.render.b0_2
import app.render.s_2
import org.json.JSONObject
import p1.r0_2

// Two suspend bodies share this class; kind selects the one that runs.
class AckSender(
    stamp: Any,
    value: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    private val seq: Int = value
    private val owner: Any = stamp

    override suspend fun invoke(session: Any?): Any = when (kind) {
            0 -> {
                // Reads the i field of owner's current f value on every call.
                r0_2.a(
                    e2_2(1, session as l1_2, owner as b0_2),
                    seq,
                    100000,
                    100,
                    ((owner.f.value as s_2).i),
                )
                Unit
            }
            else -> {
                // Any failure while sending the ack is caught and dropped.
                runCatching {
                    (owner as Link).sendAndAwait("browser.ack", JSONObject().put("seq", seq), 10000L)
                }
                // Always returns Unit, so the caller never sees whether the ack succeeded.
                Unit
            }
        }
}
