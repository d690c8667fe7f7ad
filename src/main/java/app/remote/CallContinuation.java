/*
 * Holds the suspended state of RemoteSession.connect: the session, json, remote and label fields
 * carry values across a suspension, and q stores the resumed value, sets the top bit of label,
 * then re-enters connect with this same object.
 */
package app.remote;

import org.json.JSONObject;

public final class CallContinuation extends x9.c_2 {
    public RemoteSession session;
    public JSONObject json;
    public RemoteSession remote;
    public Object result;
    public int label;
    public final RemoteSession $this_call;

    public CallContinuation(RemoteSession remoteSession, x9.c_2 continuation) {
        super(continuation);
        this.$this_call = remoteSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the resumed state before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return RemoteSession.connect(this.$this_call, this);
    }
}
