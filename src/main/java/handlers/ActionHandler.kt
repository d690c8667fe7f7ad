package handlers

/** The dictate button's click (8): while [listening], stops the recognizer; otherwise [start]s dictation. */
class ActionHandler(
    private val speech: app.ui2.SpeechController, private val start: () -> Any?, private val listening: i2.b1_2,
    private val which: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (listening.value == true) {
            speech.stopAndRelease()
            listening.value = false
        } else {
            start()
        }
        return Unit
    }
}
