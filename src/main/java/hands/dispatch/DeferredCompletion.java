/*
 * A pending callback tied to a DeferredAction owner. dispose drops the owner, and onFailure
 * rethrows the received error unchanged through the generic helper, including checked throwables.
 */
package hands.dispatch;

import internal.PendingCallback;
import app.ui.DeferredAction;

public final class DeferredCompletion extends PendingCallback {
    public DeferredAction owner;

    @Override
    public final void dispose() {
        this.owner = null;
    }

    @Override
    public final void onFailure(Throwable error) {
        try {
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
