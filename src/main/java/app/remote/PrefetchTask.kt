/*
 * Loads the chat for the key through the repository, as a fresh load (olderOnly false).
 */
package app.remote

/** Laddar chatten för nyckeln. */
class PrefetchTask(private val owner: StaffChatRepository, private val key: String) {
  suspend fun run() {
    owner.loadChat(key, olderOnly = false)
  }
}
