package app.ui3

/** Takes the binary frames of Bluetooth stream data bound for the PC. */
fun interface ChunkSink {
    fun send(frame: ByteArray)
}
