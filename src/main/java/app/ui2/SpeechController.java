/*
 * Tracks the current speech recognizer together with the result and status appenders that
 * SpeechListener writes to. recognizer is null when nothing is active. stopAndRelease always
 * returns it to null. buildRecognizerIntent supplies the intent that each start or restart uses.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import app.ui4.SpeechResultHandler;

/** Owns the active speech recognizer and its result and status callbacks. */
public final class SpeechController {
    public final Context context;
    public SpeechRecognizer recognizer;
    public final SpeechResultHandler partials;
    public final SpeechResultHandler status;

    public SpeechController(Context ctx, SpeechResultHandler partials, SpeechResultHandler status) {
        ga.k_2.e(ctx, "ctx");
        this.context = ctx;
        this.partials = partials;
        this.status = status;
    }

    /** Builds a free-form recognition intent with partial results for the given language. */
    public static Intent buildRecognizerIntent(String language) {
        Intent rI = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                .putExtra("android.speech.extra.LANGUAGE", language)
                .putExtra("android.speech.extra.PARTIAL_RESULTS", true)
                .putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 1_800L);
        ga.k_2.d(rI, "putExtra(...)");
        return rI;
    }

    public final void stopAndRelease() {
        try {
            SpeechRecognizer rec = this.recognizer;
            if (rec != null) {
                // Stop and destroy sit in separate try blocks, so a failing stop still leads to
                // destroy.
                rec.stopListening();
            }
        } catch (Throwable th) {
            k8.b_2.k(th);
        }
        try {
            SpeechRecognizer rec2 = this.recognizer;
            if (rec2 != null) {
                rec2.destroy();
            }
        } catch (Throwable th2) {
            k8.b_2.k(th2);
        }
        // The field is cleared even if either call failed, so a repeated call does nothing.
        this.recognizer = null;
    }

}
