/*
 * Composable lambda that draws a colorDot with the stored value and scale; the incoming changed
 * argument is only unboxed, so it must be an Integer, and flags | 1 goes through i2.u_2.G instead.
 */
package app.ui4;

public final class ValueRenderer implements ea.e_2 {
    public final long value;
    public final float scale;
    public final int flags;

    public ValueRenderer(long j, float f, int flags) {
        this.value = j;
        this.scale = f;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        i2.t_2 composer = (i2.t_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = i2.u_2.G(this.flags | 1);
        ComposeWidgetsKt.colorDot(this.value, this.scale, composer, changed);
        return p9.n_2.a;
    }
}
