/*
 * Action that draws one of four composables for source, chosen by kind. Kind 0 draws LoadingSweep,
 * 1 TaskIndicator, 2 ProgressPlaceholder, and any other value UpdateBanner.
 */
package app.ui2;

public final class DispatchLambda implements fa.e_2 {
        public final int kind;
        public final w2.p_2 source;

        /**
         * The middle int is ignored; only source and kind are kept.
         */
        public DispatchLambda(w2.p_2 source, int unused, int kind) {
            this.kind = kind;
            this.source = source;
        }

        @Override
        public final Object h(Object composer, Object changed) {
            int kind = this.kind;
            i2.s_2 composerTyped = (i2.s_2) composer;
            ((Integer) changed).getClass();
            switch (kind) {
                case 0:
                    int errorKind = i2.t_2.I(1);
                    BrowserUi.LoadingSweep(source, composerTyped, errorKind);
                    return q9.n_2.a;
                case 1:
                    // TaskIndicator gets flags from i2.t_2.I(7), while the other three get
                    // i2.t_2.I(1).
                    int errorKind8 = i2.t_2.I(7);
                    TaskWidgets.TaskIndicator(source, composerTyped, errorKind8);
                    return q9.n_2.a;
                case 2:
                    int errorKind2 = i2.t_2.I(1);
                    RemoteScreensKt.ProgressPlaceholder(source, composerTyped, errorKind2);
                    return q9.n_2.a;
                default:
                    int errorKind4 = i2.t_2.I(1);
                    RemoteScreensKt.UpdateBanner(source, composerTyped, errorKind4);
                    return q9.n_2.a;
            }
        }
    }
