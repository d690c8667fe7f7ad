package app.remote

/*
 * Kotlin's default and named arguments over the Java value classes, as RemoteSession and
 * StaffChatRepository call them: each maps onto the class's own mask constructor or copy.
 */

/** No call: state "off", engine and usage empty (mask 0x207 of the default constructor). */
fun CallInfo() = CallInfo(0x207, "", "", "")

/** A call seen from this device but not its own (mine false, mask bit 2). */
fun CallInfo(state: String, engine: String, usage: String) = CallInfo(2, state, engine, usage)

/** mine and muted, speaker and since are kept (mask bits 2, 64, 128, 1024). */
fun CallInfo.copy(
    state: String = this.state,
    engine: String = this.engine,
    activity: String = this.activity,
    tool: String = this.tool,
    speaking: Boolean = this.speaking,
    partial: String = this.partial,
    usage: String = this.usage,
) = CallInfo.copy(this, state, engine, activity, tool, speaking, false, false, partial, usage, 0L, 2 or 64 or 128 or 1024)

fun StaffAgent.copy(
    state: String = this.state,
    queued: Int = this.queued,
    quotaUntil: Long = this.quotaUntil,
    error: String = this.error,
    pending: Int = this.pending,
    lastBy: String = this.lastBy,
    lastText: String = this.lastText,
    lastAt: Long = this.lastAt,
) = StaffAgent.`copy$default`(this, state, queued, quotaUntil, error, pending, lastBy, lastText, lastAt, 0)
