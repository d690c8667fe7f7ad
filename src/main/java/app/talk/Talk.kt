package app.talk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.os.Build
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import android.speech.tts.TextToSpeech
import app.remote.SocketLink
import java.util.Locale
import kotlin.concurrent.thread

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
    /** While set, the microphone's frames are not sent. */
    @Volatile @JvmField var muted = false

    /**
     * Opens the call's audio over [link]: the host's voice (binary frames) plays on [track]; with the
     * microphone permission, the microphone's frames (16 kHz mono PCM) go out while not [muted].
     */
    fun start(link: SocketLink) {
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        setSpeaker(true)
        val minOut = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val out = AudioTrack(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(),
            AudioFormat.Builder().setSampleRate(RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build(),
            maxOf(minOut, FRAME * 8), AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE,
        )
        track = out
        out.play()
        link.frameHandler = fa.c_2 { pcm -> track?.write(pcm as ByteArray, 0, pcm.size, AudioTrack.WRITE_NON_BLOCKING) }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return
        val minIn = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val mic = AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minIn, FRAME * 8))
        recorder = mic
        if (AcousticEchoCanceler.isAvailable()) echoCanceler = AcousticEchoCanceler.create(mic.audioSessionId)?.apply { enabled = true }
        if (NoiseSuppressor.isAvailable()) noiseSuppressor = NoiseSuppressor.create(mic.audioSessionId)?.apply { enabled = true }
        mic.startRecording()
        thread(isDaemon = true, name = "talk-mic") {
            val frame = ByteArray(FRAME)
            while (running) {
                val read = runCatching { mic.read(frame, 0, FRAME) }.getOrDefault(-1)
                if (read < 0) break
                if (read > 0 && !muted) link.sendQueue.offer(frame.copyOf(read))
            }
        }
    }

    /** Plays the call on the loudspeaker ([on]) or the earpiece. */
    fun setSpeaker(on: Boolean) {
        if (Build.VERSION.SDK_INT >= 31) {
            val type = if (on) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            audio.availableCommunicationDevices.firstOrNull { it.type == type }?.let { audio.setCommunicationDevice(it) }
        } else {
            audio.isSpeakerphoneOn = on
        }
    }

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

    private companion object {
        const val RATE = 16000
        /** 20 ms of 16 kHz 16-bit mono. */
        const val FRAME = 640
    }
}
