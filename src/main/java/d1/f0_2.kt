package d1

import android.speech.SpeechRecognizer
import app.remote.StaffChatRepository
import app.ui2.SpeechController
import app.ui2.SpeechListener
import java.util.Locale
import org.json.JSONObject

/**
 * With 3, opens a new tab in the PC browser: the tab list closes and the address bar opens for
 * editing, empty. With 4, starts dictation into the chat field: what the field holds becomes the
 * committed text the results are appended to, and a new recognizer listens in the voice language
 * (the device's when the host set none). With 7, resumes all agents; [third] is true while the
 * request runs.
 */
class f0_2(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        when (which) {
            3 -> {
                (first as sa.g_2).t(JSONObject().put("kind", "tab_new"))
                (second as i2.a1_2).value = false
                (third as i2.a1_2).value = ""
                (fourth as i2.a1_2).value = true
            }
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
            7 -> {
                val busy = third as i2.a1_2
                val repo = fourth as StaffChatRepository
                busy.value = true
                repo.observe({ it.setPaused(false, it.epoch.value, System.currentTimeMillis(), null) }) { error ->
                    busy.value = false
                    if (error != null) repo.agentError.value = error
                }
            }
        }
        return q9.n_2.a
    }
}
