/*
 * Draws the dictation icon button inside a field scope, switching the icon, label and badge tone
 * on the listening holder. While the holder is true it shows a stop icon, the stop label and the
 * Active tone; otherwise it shows a mic icon, the dictate label and the Plain tone. The button is
 * enabled only when dictation is allowed and the platform reports speech recognition available.
 * Its click handler is an ActionHandler kept across passes through the composer.
 */
package app.ui4;

import android.speech.SpeechRecognizer;

import app.ui2.SpeechController;
import handlers.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DictateButton implements Function3 {
    public final boolean enabled;
    public final SpeechController speech;
    public final Function0 callback;
    public final i2.b1_2 listening;

    public DictateButton(boolean dictationEnabled, SpeechController speechRecognizerHelper, Function0 startDictation, i2.b1_2 writableValue) {
        this.enabled = dictationEnabled;
        this.speech = speechRecognizerHelper;
        this.callback = startDictation;
        this.listening = writableValue;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        l1.i1 fieldScope = (l1.i1) scopeArg;
        i2.t_2 composer = (i2.t_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fieldScope, "$this$DeckField");
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
        } else {
            i3.f_2 icon = ((Boolean) this.listening.getValue()).booleanValue() ? (i3.f_2) Icons.stopIcon.getValue() : (i3.f_2) Icons.micIcon.getValue();
            String labelStringResource = j0.f_2.H(((Boolean) this.listening.getValue()).booleanValue() ? com.draralin.superterminal.R.string.cd_dictate_stop : com.draralin.superterminal.R.string.cd_dictate, composer);
            BadgeTone tone = ((Boolean) this.listening.getValue()).booleanValue() ? BadgeTone.Active : BadgeTone.Plain;
            i2.b1_2 listening = this.listening;
            // The platform check runs on each pass with the context held by the SpeechController.
            // The && skips that query when dictation is off.
            boolean recognitionAvailable = this.enabled && SpeechRecognizer.isRecognitionAvailable(this.speech.context);
            // Uses | rather than ||, so both composer checks run on every pass. If either returns
            // true, or P returns the i2.o_2.a sentinel, a new ActionHandler of kind 8 is built and
            // handed to l0; otherwise the stored handler is reused.
            boolean invalid = composer.h(this.speech) | composer.f(this.callback);
            Object remembered = composer.P();
            if (invalid || remembered == i2.o_2.a) {
                remembered = new ActionHandler(this.speech, this.callback, listening, 8);
                composer.l0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ComposeWidgetsKt.iconButton(icon, labelStringResource, onClick, null, tone, 40, recognitionAvailable, false, composer, 12779520, 8);
        }
        return Unit.INSTANCE;
    }
}
