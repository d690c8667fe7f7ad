package app.bluetooth

/**
 * A question waiting for the user: the hand command's id, who asks, what for; an offer (turn a
 * switched-off capability on) names the capability it is about, or "" for the sessions gate.
 */
data class HandAsk(
    @JvmField val handId: Int,
    @JvmField val origin: String,
    @JvmField val what: String,
    @JvmField val offer: Boolean = false,
    @JvmField val cap: String = "",
)

/** One run-log entry: when, who asked, capability, operation, whether it worked and the code. */
data class HandLog(
    @JvmField val at: Long,
    @JvmField val origin: String,
    @JvmField val cap: String,
    @JvmField val op: String,
    @JvmField val ok: Boolean,
    @JvmField val code: String,
)

/** A PC session's two-hour grant of one capability. */
data class SessionLease(
    @JvmField val session: String,
    @JvmField val name: String,
    @JvmField val cap: String,
    @JvmField val expiresAt: Long,
)

/** A hand command that failed, with the code the PC gets in hands.done. */
class HandException(@JvmField val code: String, message: String) : Exception(message)
