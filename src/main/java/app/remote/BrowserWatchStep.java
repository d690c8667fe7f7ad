/*
 * Holds a suspended RemoteSession.browserWatch. q stores the resumed value, sets label's top bit and
 * re-enters browserWatch with null, zeros, false and this object.
 */
package app.remote;

import x9.c_2;

// Suspended state of RemoteSession.browserWatch.
public final class BrowserWatchStep extends c_2 {

    public int label;
    public Object result;
    public final RemoteSession session;

    public BrowserWatchStep(final RemoteSession session, final c_2 completion) {
        super(completion);
        this.session = session;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.browserWatch(null, 0, 0, 0.0F, false, this);
    }
}
