package app.talk

import android.content.Context
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * A voice call held on this phone: its audio devices and the text-to-speech engine that speaks
 * the host's talk.say lines. RemoteSession.stopTalk releases everything and restores previousMode.
 */
class Talk(val context: Context) {
    @Volatile var running = true
    var recorder: AudioRecord? = null
    var track: AudioTrack? = null
    var tts: TextToSpeech? = null
    var echoCanceler: AcousticEchoCanceler? = null
    var noiseSuppressor: NoiseSuppressor? = null
    val audio: AudioManager = context.getSystemService(AudioManager::class.java)!!
    val previousMode: Int = audio.mode

    /** Speaks text in language (when given) under the utterance id "say-<id>". */
    fun speak(engine: TextToSpeech, text: String, id: Int, language: String) {
        if (language.isNotEmpty()) engine.language = Locale.forLanguageTag(language)
        engine.speak(text, TextToSpeech.QUEUE_ADD, null, "say-$id")
    }

    /** A ready engine is kept and speaks; one that failed to start is shut down. */
    fun onTtsReady(engine: TextToSpeech?, status: Int, id: Int, speak: (TextToSpeech) -> Unit) {
        if (engine == null) return
        if (status != TextToSpeech.SUCCESS || !running) {
            engine.shutdown()
            return
        }
        tts = engine
        speak(engine)
    }
}
