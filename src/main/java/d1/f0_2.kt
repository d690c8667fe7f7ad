package d1

import android.speech.SpeechRecognizer
import app.ui2.SpeechController
import app.ui2.SpeechListener
import java.util.Locale

/**
 * With 4, starts dictation into the chat field: what the field ([second]) holds becomes the
 * committed text ([third]) the results are appended to, and a new recognizer of [first] listens in
 * the voice language ([fourth], the device's when the host set none).
 */
class f0_2(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        when (which) {
            4 -> {
                val controller = first as SpeechController
                controller.stopAndRelease()
                (third as i2.a1_2).value = (second as i2.a1_2).value
                val lang = ((fourth as i2.a1_2).value as String).ifEmpty { Locale.getDefault().toLanguageTag() }
                val recognizer = SpeechRecognizer.createSpeechRecognizer(controller.context)
                controller.recognizer = recognizer
                recognizer.setRecognitionListener(SpeechListener(controller, lang, recognizer))
                recognizer.startListening(SpeechController.buildRecognizerIntent(lang))
            }
        }
        return q9.n_2.a
    }
}
