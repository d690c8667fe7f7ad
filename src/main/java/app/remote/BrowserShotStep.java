/*
 * Holds a suspended RemoteSession.browserShot. q stores the resumed value, sets label's top bit and
 * re-enters browserShot with null, 0, null and this object.
 */
package app.remote;

import x9.c_2;

// Suspended state of RemoteSession.browserShot.
public final class BrowserShotStep extends c_2 {

    public int label;
    public Object result;
    public final RemoteSession session;

    public BrowserShotStep(final RemoteSession session, final c_2 completion) {
        super(completion);
        this.session = session;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.browserShot(null, 0, null, this);
    }
}
