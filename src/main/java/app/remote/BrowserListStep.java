/*
 * Holds a suspended RemoteSession.browserList. q stores the resumed value, sets label's top bit and
 * calls browserList with this object, letting its JSONException or TunnelException reach q's
 * caller.
 */
package app.remote;

import x9.c_2;

// Suspended state of RemoteSession.browserList.
public final class BrowserListStep extends c_2 {

    public int label;
    public Object result;
    public final RemoteSession session;

    public BrowserListStep(final RemoteSession session, final c_2 completion) {
        super(completion);
        this.session = session;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.browserList(this);
    }
}
