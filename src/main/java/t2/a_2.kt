package t2

import app.ui2.SpeechController

/**
 * The chat's send button (2): stops dictation, hands the field's text and the attached files to
 * [onSend], then empties the field and the attachments.
 */
class a_2(
    private val controller: SpeechController, private val onSend: fa.e_2, private val listening: i2.a1_2,
    private val text: i2.a1_2, private val attachments: i2.a1_2, private val committed: i2.a1_2, private val which: Int,
) : fa.a_2 {
    override fun a(): Any? {
        if (listening.value == true) {
            controller.stopAndRelease()
            listening.value = false
        }
        onSend.h(text.value, attachments.value)
        text.value = ""
        committed.value = ""
        attachments.value = r9.t_2.P
        return q9.n_2.a
    }
}
