/*
 * Holds a suspended Session.listBrowsers. q stores the resumed value, sets label's top bit and
 * calls listBrowsers with this object, letting its JSONException or TunnelException reach q's
 * caller.
 */
package app.remote;

import org.json.JSONException;

import x9.c_2;

// Suspended state of Session.listBrowsers.
public final class BrowserListStep extends c_2 {

    public int label;
    public Object result;
    public final Session session;

    public BrowserListStep(final Session session, final c_2 completion) {
        super(completion);
        this.session = session;
    }

    public final Object q(final Object result) throws JSONException, TunnelException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.listBrowsers(this);
    }
}
