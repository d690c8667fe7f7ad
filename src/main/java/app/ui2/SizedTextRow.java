/*
 * Redraws a Components.SizedLabel with the captured text and size whenever h is called. Both kinds
 * make the same call with flags I(49), and the second argument is only unboxed.
 */
package app.ui2;

public final class SizedTextRow implements fa.e_2 {
    public final int which;
    public final float size;
    public final String text;

    public SizedTextRow(String str, float f, int i, int kind) {
        this.which = kind;
        this.text = str;
        this.size = f;
    }

    @Override // fa.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                i2.s_2 composer = (i2.s_2) obj;
                ((Number) obj2).intValue();
                // The flags are the fixed I(49) rather than derived from a captured value, so
                // every call passes the same flags.
                int flags = i2.t_2.I(49);
                Components.SizedLabel(this.text, this.size, composer, flags);
                break;
            default:
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int flags2 = i2.t_2.I(49);
                Components.SizedLabel(this.text, this.size, composer2, flags2);
                break;
        }
        return q9.n_2.a;
    }
}
