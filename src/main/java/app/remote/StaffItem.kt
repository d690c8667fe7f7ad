package app.remote

/** One line of a staff card's list: its text and a short status mark. */
data class StaffItem(@JvmField val text: String, @JvmField val status: String)
