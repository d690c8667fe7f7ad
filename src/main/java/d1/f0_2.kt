package d1

import android.speech.SpeechRecognizer
import app.ui2.SpeechController
import app.ui2.SpeechListener
import java.util.Locale

/**
 * Starts dictation into the chat field (4): what the field holds becomes the committed text the
 * results are appended to, and a new recognizer listens in the voice language ([language], the
 * device's when the host set none).
 */
class f0_2(
    private val controller: SpeechController, private val text: i2.a1_2, private val committed: i2.a1_2,
    private val language: i2.a1_2, private val which: Int,
) : fa.a_2 {
    override fun a(): Any? {
        controller.stopAndRelease()
        committed.value = text.value
        val lang = (language.value as String).ifEmpty { Locale.getDefault().toLanguageTag() }
        val recognizer = SpeechRecognizer.createSpeechRecognizer(controller.context)
        controller.recognizer = recognizer
        recognizer.setRecognitionListener(SpeechListener(controller, lang, recognizer))
        recognizer.startListening(SpeechController.buildRecognizerIntent(lang))
        return q9.n_2.a
    }
}
