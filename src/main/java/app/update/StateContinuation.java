/*
 * Holds the locals of a suspended AppUpdate.checkForUpdate call between resumptions: q records the resumed
 * value, flags label, and re-enters checkForUpdate with this same object.
 */
package app.update;

import android.content.Context;

import app.startup.AppUpdate;

import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of {@link AppUpdate#checkForUpdate}.
 */
public final class StateContinuation extends x9.c_2 {
    public Context context;
    public Object request;
    public Mutex callback;
    public boolean started;
    public final AppUpdate owner;
    public Object result;
    public int label;

    public StateContinuation(AppUpdate updateRunner, x9.c_2 continuation) {
        super(continuation);
        this.owner = updateRunner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, so checkForUpdate is re-entered with the
        // flag set and the stored result available.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkForUpdate(null, false, null, this);
    }
}
