package sync

/** Kotlin's Function0 as the merged callback holders are completed (its invoke as complete). */
fun interface CompletionCallback {
    fun complete()
}
