/*
 * Holds a suspended RemoteSession.browserInput. q stores the resumed value, sets label's top bit and
 * re-enters browserInput with two nulls and this object; only label and result are kept.
 */
package app.remote;

import x9.c_2;

// Suspended state of RemoteSession.browserInput.
public final class BrowserInputStep extends c_2 {

    public int label;
    public Object result;
    public final RemoteSession session;

    public BrowserInputStep(final RemoteSession session, final c_2 completion) {
        super(completion);
        this.session = session;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.browserInput(null, null, this);
    }
}
