/*
 * A coroutine body that delivers one event to a RemoteSession by calling RemoteSession.handleEvent
 * with the stored name $f and payload $dater. Every new instance receives the variant, but
 * variants 0 and 1 do the same work in h, n and q. h builds a fresh instance through n, bound to
 * the given continuation, and runs its q right away.
 */
package app.remote;

import org.json.JSONObject;

public final class BroadcastCoroutine extends x9.i_2 implements fa.e_2 {
    public final int variant;
    public final RemoteSession remote;
    public final String $f;
    public final JSONObject $dater;

    /**
     * The last argument is the variant. n passes only 0 or 1, so a copy of any variant other than
     * 0 becomes variant 1.
     */
    public BroadcastCoroutine(RemoteSession remoteSession, String str, JSONObject jSONObject, v9.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.remote = remoteSession;
        this.$f = str;
        this.$dater = jSONObject;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        qa.u_2 scope = (qa.u_2) obj;
        v9.c_2 continuation = (v9.c_2) obj2;
        switch (variant) {
            case 0: {
                BroadcastCoroutine coroutine = (BroadcastCoroutine) n(scope, continuation);
                q9.n_2 unit = q9.n_2.a;
                coroutine.q(unit);
                return unit;
            }
            default: {
                BroadcastCoroutine coroutine = (BroadcastCoroutine) n(scope, continuation);
                q9.n_2 unit = q9.n_2.a;
                coroutine.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final v9.c_2 n(Object obj, v9.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new BroadcastCoroutine(this.remote, this.$f, this.$dater, continuation, 0);
            default:
                return new BroadcastCoroutine(this.remote, this.$f, this.$dater, continuation, 1);
        }
    }

    @Override
    public final Object q(Object obj) {
        q9.n_2 unit = q9.n_2.a;
        switch (this.variant) {
            case 0:
                k8.b_2.O(obj);
                // q returns q9.n_2.a as soon as handleEvent returns, after k8.b_2.O has been
                // applied to the resume value.
                RemoteSession.handleEvent(this.remote, this.$f, this.$dater);
                return unit;
            default:
                k8.b_2.O(obj);
                RemoteSession.handleEvent(this.remote, this.$f, this.$dater);
                return unit;
        }
    }
}
