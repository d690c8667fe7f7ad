/*
 * Runs the stored callback once per invocation with a value picked by kind, then returns Unit.
 * Kind 0 passes the string "no", kind 1 passes Boolean.TRUE, and every other kind passes
 * Boolean.FALSE, so the callback receives a String in one kind and a Boolean in the rest.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanReporter implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BooleanReporter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke("no");
                break;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                break;
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
