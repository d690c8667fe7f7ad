package app.ui4

import app.remote.RemoteSession
import app.ui2.ChatScreensKt

/**
 * The prompt bar under a session's live screen: the chat's input bar (ChatScreensKt.renderInputBar)
 * with its stop button, quick commands and queueing left at their defaults.
 */
object PromptBar {
    @JvmStatic
    fun promptInput(
        link: RemoteSession, hint: String, online: Boolean, sending: Boolean, onStop: ea.a_2?, quickCommands: List<*>?,
        onCommand: ea.c_2?, onSend: ea.e_2, composer: i2.t_2, changed: Int, defaults: Int,
    ) {
        val send = object : fa.e_2 {
            override fun h(p1: Any?, p2: Any?): Any? = onSend.g(p1, p2)
        }
        ChatScreensKt.renderInputBar(link, hint, online, sending, null, false, null, null, 0, send, composer as? i2.s_2 ?: i2.s_2(composer.real), changed, 0x1f8)
    }
}
