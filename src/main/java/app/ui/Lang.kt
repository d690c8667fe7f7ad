package app.ui

import com.draralin.superterminal.R

/** The texts for the error codes that hosts and the link report. */
object Lang {
    private val messages = mapOf(
        "offline" to R.string.err_offline,
        "unreachable" to R.string.err_unreachable,
        "wrong_key" to R.string.err_wrong_key,
        "timeout" to R.string.err_timeout,
        "failed" to R.string.err_failed,
        "busy" to R.string.err_busy,
        "unavailable" to R.string.err_unavailable,
        "demo" to R.string.err_demo,
        "too_large" to R.string.err_too_large,
        "unreadable" to R.string.err_unreadable,
        "upload_corrupt" to R.string.err_upload_corrupt,
        "ACCOUNT_LOCKED" to R.string.err_account_locked,
        "gone" to R.string.err_gone,
    )

    /** The string resource for code, or null for a code without one. */
    fun errorMessage(code: String): Int? = messages[code]
}
