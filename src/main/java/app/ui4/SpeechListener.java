package app.ui4;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Forwards recognizer callbacks to owner: listening state goes to errorHandler and text goes to
 * listener.
 */
public final class SpeechListener implements RecognitionListener {
    public final SpeechRecognizerHelper owner;
    public final String language;
    public final SpeechRecognizer recognizer;

    public SpeechListener(SpeechRecognizerHelper speechRecognizerHelper, String str, SpeechRecognizer speechRecognizer) {
        this.owner = speechRecognizerHelper;
        this.language = str;
        this.recognizer = speechRecognizer;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int i8) {
        SpeechRecognizerHelper speechRecognizerHelper = this.owner;
        // Language errors on the first recognizer: recreate it and listen again once; a later one
        // ends like any other error
        if ((i8 == 12 || i8 == 13) && speechRecognizerHelper.recognizer == this.recognizer) {
            SpeechRecognizer sr = this.recognizer;

            try {
                // A failing destroy is handed to x7.a_2.n and does not stop the restart.
                sr.destroy();
            } catch (Throwable th) {
                x7.a_2.n(th);
            }
            SpeechRecognizer newRecognizer = SpeechRecognizer.createSpeechRecognizer(speechRecognizerHelper.context);
            speechRecognizerHelper.recognizer = newRecognizer;
            // This same listener is attached to the new instance, so the same language is tried
            // again.
            newRecognizer.setRecognitionListener(this);
            String str = this.language;
            // language must be non-null on this path.
            fa.j_2.b(str);
            newRecognizer.startListening(SpeechRecognizerHelper.recognizerIntent(str));
            return;
        }
        speechRecognizerHelper.release();
        // Codes 6 and 7 (ERROR_SPEECH_TIMEOUT and ERROR_NO_MATCH) end with a null message; any
        // other error reports "mic_failed".
        speechRecognizerHelper.errorHandler.g(Boolean.FALSE, i8 == 6 || i8 == 7 ? null : "mic_failed");
    }

    @Override
    public final void onEvent(int i8, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String text;
        // A missing bundle, list or entry returns early; only the entry q9.m_2.h0 picks from
        // RESULTS_RECOGNITION is used.
        if (bundle == null || (stringArrayList = bundle.getStringArrayList("results_recognition")) == null || (text = (String) q9.m_2.h0(stringArrayList)) == null) {
            return;
        }
        if (na.e_2.k0(text)) {
            text = null;
        }
        if (text == null) {
            return;
        }
        // FALSE marks a partial update, while onResults sends TRUE.
        this.owner.listener.g(text, Boolean.FALSE);
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        // Only this callback sends TRUE; every ending path sends FALSE.
        this.owner.errorHandler.g(Boolean.TRUE, null);
    }

    @Override
    public final void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String text;
        SpeechRecognizerHelper speechRecognizerHelper = this.owner;
        if (bundle != null && (stringArrayList = bundle.getStringArrayList("results_recognition")) != null && (text = (String) q9.m_2.h0(stringArrayList)) != null) {
            speechRecognizerHelper.listener.g(text, Boolean.TRUE);
        }
        // The release and the FALSE report run even when no text arrived.
        speechRecognizerHelper.release();
        speechRecognizerHelper.errorHandler.g(Boolean.FALSE, null);
    }

    @Override
    public final void onRmsChanged(float f) {
    }
}
