/*
 * Holds the locals of a suspended UpdateRunner.run call between resumptions: q records the resumed
 * value, flags label, and re-enters run with this same object.
 */
package app.update;

import android.content.Context;

import q9.Result;

import ya.MutexChannel;

/**
 * Suspended state of {@link UpdateRunner#run}.
 */
public final class StateContinuation extends x9.c_2 {
    public Context context;
    public Result request;
    public MutexChannel callback;
    public boolean started;
    public final UpdateRunner owner;
    public Object result;
    public int label;

    public StateContinuation(UpdateRunner updateRunner, x9.c_2 continuation) {
        super(continuation);
        this.owner = updateRunner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, so run is re-entered with the
        // flag set and the stored result available.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, false, null, this);
    }
}
