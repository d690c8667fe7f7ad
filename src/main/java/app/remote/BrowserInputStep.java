/*
 * Holds a suspended Session.sendBrowserInput. q stores the resumed value, sets label's top bit and
 * re-enters sendBrowserInput with two nulls and this object; only label and result are kept.
 */
package app.remote;

import x9.c_2;

// Suspended state of Session.sendBrowserInput.
public final class BrowserInputStep extends c_2 {

    public int label;
    public Object result;
    public final Session session;

    public BrowserInputStep(final Session session, final c_2 completion) {
        super(completion);
        this.session = session;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.sendBrowserInput(null, null, this);
    }
}
