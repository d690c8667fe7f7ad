/*
 * Relays speech recognizer callbacks to a SpeechRecognizerHelper: readiness and endings go to its
 * errorHandler, and recognized text goes to its listener. Partial text is sent with FALSE and
 * final text with TRUE. Final results and errors call release before errorHandler reports FALSE.
 * The helper's recognizer field is shared and gets replaced here on a language retry.
 */
package app.ui4;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public final class SpeechListener implements RecognitionListener {
    public final SpeechRecognizerHelper owner;
    public final String language;
    public final SpeechRecognizer recognizer;

    public SpeechListener(SpeechRecognizerHelper owner, String language, SpeechRecognizer recognizer) {
        this.owner = owner;
        this.language = language;
        this.recognizer = recognizer;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // Language errors on the first recognizer: recreate it and listen again once; a later one
        // ends like any other error
        if ((error == SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED || error == SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE) && owner.recognizer == this.recognizer) {
            try {
                this.recognizer.destroy();
            } catch (Throwable th) {
                // A failing destroy is handed to x7.a_2.n, and the retry goes on.
                x7.a_2.n(th);
            }
            SpeechRecognizer newRecognizer = SpeechRecognizer.createSpeechRecognizer(owner.context);
            owner.recognizer = newRecognizer;
            // The same listener is reused, so its stored recognizer still names the destroyed one.
            newRecognizer.setRecognitionListener(this);
            fa.j_2.b(language);
            newRecognizer.startListening(SpeechRecognizerHelper.recognizerIntent(language));
            return;
        }
        owner.release();
        // A speech timeout or no match ends with a null message; any other error reports
        // "mic_failed".
        owner.errorHandler.g(Boolean.FALSE, error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT || error == SpeechRecognizer.ERROR_NO_MATCH ? null : "mic_failed");
    }

    @Override
    public final void onEvent(int type, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String text;
        // A null bundle, a missing result list or a null first candidate from h0 ends without a
        // callback.
        if (bundle == null || (stringArrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)) == null || (text = (String) q9.m_2.h0(stringArrayList)) == null) {
            return;
        }
        if (na.e_2.k0(text)) {
            text = null;
        }
        if (text == null) {
            return;
        }
        this.owner.listener.g(text, Boolean.FALSE);
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        // TRUE with no message marks the start of listening.
        this.owner.errorHandler.g(Boolean.TRUE, null);
    }

    @Override
    public final void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String text;
        if (bundle != null && (stringArrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)) != null && (text = (String) q9.m_2.h0(stringArrayList)) != null) {
            owner.listener.g(text, Boolean.TRUE);
        }
        // release and the FALSE report run even when no text came back.
        owner.release();
        owner.errorHandler.g(Boolean.FALSE, null);
    }

    @Override
    public final void onRmsChanged(float rms) {
    }
}
