/*
 * Bridges SpeechRecognizer callbacks to a SpeechController. Partial text goes to owner.partials
 * marked FALSE. Final text goes there marked TRUE, after which the recognizer is released and the
 * status set to FALSE. Readiness sets the status to TRUE. On an error, the recognizer is either
 * released or replaced and restarted, and this same listener stays attached throughout.
 */
package app.ui2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Forwards partial and final recognition results to the owner's callbacks.
 * On a language error the first recognizer is rebuilt and listening restarts;
 * any other error, or a repeat, releases the recognizer and reports the status.
 */
public final class SpeechListener implements RecognitionListener {
    public final SpeechController owner;
    public final String language;
    public final SpeechRecognizer recognizer;

    public SpeechListener(SpeechController owner, String language, SpeechRecognizer recognizer) {
        this.owner = owner;
        this.language = language;
        this.recognizer = recognizer;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bytes) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        SpeechRecognizer recognizer = owner.recognizer;
        // A language error from a rebuilt recognizer ends like any other error, so it is
        // rebuilt once.
        if (error != SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED && error != SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE
                || recognizer != this.recognizer) {
            // The recognizer is released before the status is reported, so owner.recognizer is
            // already null when status observers run.
            owner.stopAndRelease();
            // A speech timeout or no match stops silently.
            owner.status.h(Boolean.FALSE, error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT || error == SpeechRecognizer.ERROR_NO_MATCH ? null : "mic_failed");
            return;
        }
        try {
            // A failure to destroy is only logged, so the rebuild below still goes ahead.
            recognizer.destroy();
        } catch (Throwable th) {
            k8.b_2.k(th);
        }
        SpeechRecognizer newRecognizer = SpeechRecognizer.createSpeechRecognizer(owner.context);
        // The new recognizer is stored in the owner so that a later stopAndRelease stops this one.
        // It reuses this listener and the same language, so results keep flowing to the same
        // owner.
        owner.recognizer = newRecognizer;
        newRecognizer.setRecognitionListener(this);
        ga.k_2.b(language);
        newRecognizer.startListening(SpeechController.buildRecognizerIntent(language));
    }

    @Override
    public final void onEvent(int type, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        if (partialResults != null) {
            ArrayList stringArrayList = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (stringArrayList != null) {
                String text = (String) r9.m_2.b0(stringArrayList);
                // Partial text is forwarded only when b0 returns a non-null string that e0
                // rejects; otherwise the callback is skipped.
                if (text != null && !oa.e_2.e0(text)) {
                    owner.partials.h(text, Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        owner.status.h(Boolean.TRUE, null);
    }

    @Override
    public final void onResults(Bundle bundle) {
        if (bundle != null) {
            ArrayList stringArrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (stringArrayList != null) {
                String text = (String) r9.m_2.b0(stringArrayList);
                if (text != null) {
                    // The final text is delivered before the recognizer is released.
                    owner.partials.h(text, Boolean.TRUE);
                }
            }
        }
        // Release and the FALSE status happen even when the bundle or its list is null, so a
        // session always ends here.
        owner.stopAndRelease();
        owner.status.h(Boolean.FALSE, null);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
