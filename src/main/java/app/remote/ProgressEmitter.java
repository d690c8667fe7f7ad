/*
 * A coroutine body that reads $stats.P, divides it by $total and sends the outcome as a Float into
 * $channel. n builds a fresh copy bound to a new continuation, and h makes that copy and runs its
 * q at once.
 */
package app.remote;

public final class ProgressEmitter extends x9.i_2 implements fa.e_2 {
    public final fa.c_2 $channel;
    public final ga.u_2 $stats;
    public final long $total;

    public ProgressEmitter(fa.c_2 channel, ga.u_2 stats, long total, v9.c_2 continuation) {
        super(2, continuation);
        $channel = channel;
        $stats = stats;
        $total = total;
    }

    @Override
    public final v9.c_2 n(Object obj, v9.c_2 continuation) {
        return new ProgressEmitter($channel, $stats, $total, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ProgressEmitter emitter = (ProgressEmitter) n((qa.u_2) obj, (v9.c_2) obj2);
        q9.n_2 unit = q9.n_2.a;
        emitter.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        k8.b_2.O(obj);
        // report the transferred fraction, clamped to 0..1
        float progress = j0.g_2.k((float) $stats.P / $total, 0.0F, 1.0F);
        $channel.i(new Float(progress));
        return q9.n_2.a;
    }
}
