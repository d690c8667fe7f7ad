/*
 * Flips the mute or speaker setting of a call: kind 0 handles mute and any other kind handles the
 * speaker. Each path applies the new flag to the voice session when one exists. It then publishes
 * to connState a copy of the current CallInfo with that flag changed. Only the mute path also
 * launches a MuteCoroutine on the view model's scope.
 */
package app.ui4;

import app.audio.AudioPlayer;
import app.bridge.CallInfo;
import app.bridge.MuteCoroutine;
import app.bridge.SessionHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final SessionHub viewModel;
    public final CallInfo target;

    public ToggleAction(SessionHub viewModel, CallInfo call, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.target = call;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionHub viewModel = this.viewModel;
                // The new value inverts the CallInfo captured at construction, not connState's
                // current value. If target.muted is false, two invocations set true both times.
                boolean muted = !this.target.muted;
                AudioPlayer audioManager = viewModel.voiceSession;
                if (audioManager != null) {
                    audioManager.muted = muted;
                }
                sa.j0_2 mutableStateFlow = viewModel.connState;
                mutableStateFlow.h(null, CallInfo.copy((CallInfo) mutableStateFlow.getValue(), null, null, null, null, false, muted, false, null, null, 0L, 1983));
                // The launch happens after connState has been given the new CallInfo, so the
                // published state already carries the new flag when this call is made.
                pa.w_2.r(viewModel.scope, null, new MuteCoroutine(viewModel, muted, null), 3);
                break;
            default:
                SessionHub viewModel2 = this.viewModel;
                boolean speaker = !this.target.speaker;
                AudioPlayer audioManager2 = viewModel2.voiceSession;
                if (audioManager2 != null) {
                    audioManager2.setSpeaker(speaker);
                }
                sa.j0_2 mutableStateFlow2 = viewModel2.connState;
                mutableStateFlow2.h(null, CallInfo.copy((CallInfo) mutableStateFlow2.getValue(), null, null, null, null, false, false, speaker, null, null, 0L, 1919));
                break;
        }
        return Unit.INSTANCE;
    }
}
