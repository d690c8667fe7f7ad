/*
 * Call-control action that flips mute (kind 0) or the speaker (any other kind) for a remote
 * session. It updates the local talk controller if present and then publishes a changed CallInfo
 * copy to talkState. Mute is also sent to the peer through a coroutine launched on the session
 * scope; the speaker change stays local.
 */
package app.ui2;

import app.remote.CallInfo;
import app.remote.RemoteSession;
import app.remote.TalkMuteSender;
import app.talk.Talk;

public final class ToggleLambda implements fa.a_2 {
    public final int kind;
    public final RemoteSession viewModel;
    public final CallInfo info;

    public ToggleLambda(RemoteSession viewModel, CallInfo info, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                RemoteSession sess = this.viewModel;
                // The new value negates the info captured at construction, not the current
                // talkState, so running one instance twice sets the same value both times.
                boolean shouldMute = !this.info.muted;
                Talk talk = sess.talk;
                if (talk != null) {
                    talk.muted = shouldMute;
                }
                ta.m0_2 talkState = sess.talkState;
                // The copy takes the current talkState value and changes only the mute flag; the
                // trailing mask selects which arguments replace fields.
                talkState.j(null, CallInfo.copy((CallInfo) talkState.getValue(), null, null, null, null, false, shouldMute, false, null, null, 0L, 1983));
                // TalkMuteSender is launched on sess.scope, so the send happens outside this call.
                qa.w_2.r(sess.scope, null, new TalkMuteSender(sess, shouldMute, null), 3);
                break;
            }
            default: {
                RemoteSession sess = this.viewModel;
                boolean speakerOn = !this.info.speaker;
                Talk talk = sess.talk;
                if (talk != null) {
                    talk.setSpeaker(speakerOn);
                }
                ta.m0_2 talkState = sess.talkState;
                // Same pattern with mask 1919, so only the speaker flag changes; nothing is sent
                // to the peer.
                talkState.j(null, CallInfo.copy((CallInfo) talkState.getValue(), null, null, null, null, false, false, speakerOn, null, null, 0L, 1919));
                break;
            }
        }
        return q9.n_2.a;
    }
}
