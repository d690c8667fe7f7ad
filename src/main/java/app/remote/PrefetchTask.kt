/*
 * Loads the chat for the key through the repository, with prefetch false.
 */
package app.remote

/** Laddar chatten för nyckeln. */
class PrefetchTask(private val owner: StaffChatRepository, private val key: String) {
  suspend fun run() {
    owner.loadChat(key, prefetch = false)
  }
}
