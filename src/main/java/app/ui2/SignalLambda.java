/*
 * Action that sends a fixed value to callback: "no" for kind 0, TRUE for kind 1, and FALSE for any
 * other kind.
 */
package app.ui2;

public final class SignalLambda implements fa.a_2 {
        public final int kind;
        public final fa.c_2 callback;

        /**
         * kind is the last constructor argument.
         */
        public SignalLambda(fa.c_2 callback, int kind) {
            this.kind = kind;
            this.callback = callback;
        }

        @Override
        public final Object a() {
            int i = this.kind;
            fa.c_2 callback = this.callback;
            switch (i) {
                case 0:
                    callback.i("no");
                    return q9.n_2.a;
                case 1:
                    callback.i(Boolean.TRUE);
                    return q9.n_2.a;
                default:
                    callback.i(Boolean.FALSE);
                    return q9.n_2.a;
            }
        }
    }
