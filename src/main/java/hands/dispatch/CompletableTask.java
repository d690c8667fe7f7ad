/*
 * A pending callback holding a result listener and a function. dispose clears both, so a later
 * completion finds nothing to run. onFailure resumes the listener with a failure result unless it
 * was already cleared.
 */
package hands.dispatch;

import coroutines.ResultListener;
import kotlin.jvm.functions.Function1;
import internal.PendingCallback;
import app.notify.NotifyUtils;

public final class CompletableTask extends PendingCallback {
    public ResultListener continuation;
    public Function1 function;

    @Override
    public final void dispose() {
        this.function = null;
        this.continuation = null;
    }

    @Override
    public final void onFailure(Throwable th) {
        ResultListener listener = this.continuation;
        if (listener != null) {
            listener.resume(NotifyUtils.failure(th));
        }
    }
}
