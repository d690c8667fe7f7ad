/*
 * Function2 adapter that draws one of two composables with the Composer2 it is invoked with, and
 * always returns Unit. The constructor used picks the branch: the count-and-callback one draws the
 * inbox badge, the callback-and-int one runs the resume observer.
 */
package app.ui4;

import core.Unit;
import functions.Function0;
import functions.Function2;
import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;

public final class DeferredAction2 implements Function2 {
    public final Function0 onAction;
    public final int kind;
    public final int count;

    /**
     * Fixes kind to 0 whatever count is, so invoke passes count to inboxBadge.
     */
    public DeferredAction2(int count, int kind, Function0 onAction) {
        this.kind = 0;
        this.count = count;
        this.onAction = onAction;
    }

    /**
     * Fixes kind to 1 and keeps the int argument in count, which the default branch uses.
     */
    public DeferredAction2(Function0 onAction, int kind) {
        this.kind = 1;
        this.onAction = onAction;
        this.count = kind;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        int $$default = this.kind;
        Composer2 $composer = (Composer2) composer;
        switch ($$default) {
            case 0: {
                int firstInstanceInGroup = ComposeRuntime.currentId(1);
                Function0 p1 = this.onAction;
                int p0 = this.count;
                LinkScreensKt.inboxBadge(p0, p1, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
            default: {
                // count with its lowest bit set is passed on; for example 4 becomes 5, and 5 stays
                // 5.
                int firstInstanceInGroup = ComposeRuntime.currentId(this.count | 1);
                Function0 p0 = this.onAction;
                SettingsScreens.observeResume(p0, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
        }
    }
}
