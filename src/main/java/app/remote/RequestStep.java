/*
 * Holds a suspended SocketLink.request, keeping a pending m_2, a timeout and an attempt count
 * besides label and result. q stores the resumed value, sets label's top bit and re-enters request
 * with null, null, 0 and this object.
 */
package app.remote;

import qa.m_2;
import x9.c_2;

// Suspended state of SocketLink.request.
public final class RequestStep extends c_2 {

    public m_2     pending;
    public long    timeout;
    public int     attempt;
    public Object  result;
    public int     label;
    public final SocketLink link;

    public RequestStep(final SocketLink link, final v9.c_2 completion) {
        super(completion);
        this.link = link;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.link.request(null, null, 0L, this);
    }
}
