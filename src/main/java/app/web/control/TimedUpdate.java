/*
 * Runs one of three short coroutine steps chosen by mode, each stamped with startTime. Mode 0
 * schedules work on a DispatchHost's queue, and mode 1 replaces a state holder's value with a
 * j1.k_2 of that time. Mode 2 writes the current time to a holder when startTime is recent. g
 * builds a fresh copy through m, runs it at once with p and returns unit.
 */
package app.web.control;

import app.ui4.LinkScreensKt;
import java.util.List;

public final class TimedUpdate extends w9.i_2 implements ea.e_2 {
    public final int mode;
    /**
     * holder is not final because mode 0 receives it from the value passed to m after
     * construction.
     */
    public Object holder;
    public final long startTime;

    public TimedUpdate(long startTime, i2.i1 holder, u9.c_2 continuation) {
        super(2, continuation);
        this.mode = 2;
        this.startTime = startTime;
        this.holder = holder;
    }

    public TimedUpdate(long startTime, u9.c_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.startTime = startTime;
    }

    public TimedUpdate(i2.b1_2 holder, long startTime, u9.c_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.holder = holder;
        this.startTime = startTime;
    }

    @Override
    public final u9.c_2 m(Object value, u9.c_2 continuation) {
        switch (this.mode) {
            case 0: {
                // Only mode 0 takes value as its holder, while modes 1 and 2 ignore value and copy
                // their own holder.
                TimedUpdate updater = new TimedUpdate(this.startTime, continuation);
                updater.holder = value;
                return updater;
            }
            case 1: {
                return new TimedUpdate((i2.b1_2) this.holder, this.startTime, continuation);
            }
            default: {
                long now2 = this.startTime;
                i2.i1 holder = (i2.i1) this.holder;
                return new TimedUpdate(now2, holder, continuation);
            }
        }
    }

    @Override
    public final Object g(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                TimedUpdate task = (TimedUpdate) m((DispatchHost) first, (u9.c_2) second);
                p9.n_2 result = p9.n_2.a;
                task.p(result);
                return result;
            }
            case 1: {
                u9.c_2 continuation = (u9.c_2) second;
                TimedUpdate task = (TimedUpdate) m((pa.u_2) first, continuation);
                p9.n_2 result = p9.n_2.a;
                task.p(result);
                return result;
            }
            default: {
                TimedUpdate task = (TimedUpdate) m((pa.u_2) first, (u9.c_2) second);
                p9.n_2 result = p9.n_2.a;
                task.p(result);
                return result;
            }
        }
    }

    @Override
    public final Object p(Object obj) {
        int source = this.mode;
        p9.n_2 unit = p9.n_2.a;
        long now = this.startTime;
        switch (source) {
            case 0: {
                x7.a_2.N(obj);
                DispatchQueue queue = ((DispatchHost) this.holder).queue;
                queue.schedule(queue.key, now, 1);
                return unit;
            }
            case 1: {
                i2.b1_2 holder = (i2.b1_2) this.holder;
                x7.a_2.N(obj);
                // A non-null value is cleared first, so an existing value is replaced in two
                // writes, while an empty holder gets one write.
                if ((j1.k_2) holder.getValue() != null) {
                    holder.setValue(null);
                }
                holder.setValue(new j1.k_2(now));
                return unit;
            }
            default: {
                x7.a_2.N(obj);
                // Only update when the start time lies within the last five seconds
                if (now > System.currentTimeMillis() - 5000) {
                    i2.i1 holder = (i2.i1) this.holder;
                    long currentTimeMillis = System.currentTimeMillis();
                    List list = LinkScreensKt.tabs;
                    holder.i(currentTimeMillis);
                }
                return unit;
            }
        }
    }
}
