/*
 * Adapts a two-argument call into a sheet composable chosen by kind, forwarding the stored store
 * and onDismiss. Kind 0 goes to SessionScreensKt.showSessionsPanel; any other kind goes to
 * LinkScreensKt.inboxSheet.
 */
package app.ui4;

import app.bridge.SessionHub;

public final class ComposeLambdaA implements ea.e_2 {

    public final int kind;
    public final ea.a_2 onDismiss;
    public final SessionHub store;

    /**
     * The third argument i is not stored; only kind picks the target.
     */
    public ComposeLambdaA(SessionHub store, ea.a_2 function0, int i, int kind) {
        this.kind = kind;
        this.store = store;
        this.onDismiss = function0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                i2.t_2 composer = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but its value is unused, and every branch passes
                // i2.u_2.G(49) as the changed value.
                int changed = i2.u_2.G(49);
                SessionScreensKt.showSessionsPanel(this.store, this.onDismiss, composer, changed);
                return p9.n_2.a;
            case 1:
                i2.t_2 composer2 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = i2.u_2.G(49);
                LinkScreensKt.inboxSheet(this.store, this.onDismiss, composer2, changed2);
                return p9.n_2.a;
            default:
                i2.t_2 composer3 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = i2.u_2.G(49);
                LinkScreensKt.inboxSheet(this.store, this.onDismiss, composer3, changed3);
                return p9.n_2.a;
        }
    }
}
