package app.remote

/**
 * One chat line: speaker "u" (user), "p" (the host's agent), "n" (notice) or "e" (error code),
 * its time, whether it came from a call, the files it carries and whether the host cut it short.
 */
data class Line(
    @JvmField val speaker: String,
    @JvmField val text: String,
    @JvmField val startTime: Long,
    @JvmField val voice: Boolean = false,
    @JvmField val files: List<SharedFile> = emptyList(),
    @JvmField val truncated: Boolean = false,
)
