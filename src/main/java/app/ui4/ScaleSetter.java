/*
 * Float callback on a float state: mode 0 stores the input as is, and any other mode multiplies
 * the current value by the input and stores the result of a.a_2.u with bounds 0.6 and 2.4.
 */
package app.ui4;

public final class ScaleSetter implements ea.c_2 {
    public final int mode;
    public final i2.g1_2 target;

    public ScaleSetter(i2.g1_2 mutableFloatState, int mode) {
        this.mode = mode;
        this.target = mutableFloatState;
    }

    @Override
    public final Object h(Object input) {
        switch (this.mode) {
            case 0:
                float value = (Float) input;
                this.target.i(value);
                return p9.n_2.a;
            default:
                float factor = (Float) input;
                int defaultIndex = SessionScreensKt.defaultIndex;
                i2.g1_2 targetState = this.target;
                targetState.i(a.a_2.u(targetState.h() * factor, 0.6f, 2.4f));
                return p9.n_2.a;
        }
    }
}
