package app.util

/** Checks ids from the host and cleans its texts for previews. */
object Sanitizer {
    private val AGENT_ID = Regex("^[a-z0-9]{8,32}$")
    private val CONTROL = Regex("[\\p{Cc}\\p{Cf}]")
    private val SPACES = Regex("\\s+")

    /** An agent id: 8 to 32 lowercase ASCII letters and digits. */
    @JvmStatic fun isValidId(id: String): Boolean = AGENT_ID.matches(id)

    /** Line breaks and runs of space become one space, control and format characters go. */
    @JvmStatic fun clean(text: String): String = text.replace(SPACES, " ").replace(CONTROL, "").trim()
}
