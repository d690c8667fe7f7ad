package app.bluetooth

/** Told when a Bluetooth stream closes, with the reason the PC gets. */
fun interface EventHandler {
    fun onStreamClosed(id: Int, reason: String)
}
