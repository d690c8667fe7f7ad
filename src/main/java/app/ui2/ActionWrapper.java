/*
 * Wraps a Function0 so it can be passed where a Unit-returning Function0 is needed. The wrapped
 * action's own return value is dropped and Unit.INSTANCE is returned instead.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every variant just runs the wrapped action.
public final class ActionWrapper implements fa.a_2 {
    public final int variant;
    public final Function0 action;

    /**
     * Any int is accepted, and the value never changes what invoke does.
     */
    public ActionWrapper(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
