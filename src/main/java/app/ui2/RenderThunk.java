/*
 * A two-argument callback that redraws one composable with the values it captured. Kind 0 calls
 * ChatScreensKt.renderSenderLabel and kind 1 calls Components.PressableCard. Each constructor
 * fixes which, so first and second hold different types for each kind and are cast back in h.
 */
package app.ui2;

public final class RenderThunk implements fa.e_2 {
    public final int which;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changed;
    public final int defaults;

    public RenderThunk(fa.a_2 onClick, boolean z, q2.d_2 content, int changed, int defaults) {
        // The card constructor sets which to 1, so h takes the default branch.
        this.which = 1;
        this.first = onClick;
        this.flag = z;
        this.second = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // fa.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                String label = (String) this.first;
                w2.p_2 modifier = (w2.p_2) this.second;
                i2.s_2 composer = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int flags = i2.t_2.I(this.changed | 1);
                ChatScreensKt.renderSenderLabel(label, modifier, this.flag, composer, flags, this.defaults);
                break;
            default:
                fa.a_2 onClick = (fa.a_2) this.first;
                q2.d_2 content = (q2.d_2) this.second;
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int flags2 = i2.t_2.I(this.changed | 1);
                Components.PressableCard(onClick, this.flag, content, composer2, flags2, this.defaults);
                break;
        }
        return q9.n_2.a;
    }

    public RenderThunk(String str, w2.p_2 modifier, boolean z, int changed, int defaults) {
        // The label constructor sets which to 0.
        this.which = 0;
        this.first = str;
        this.second = modifier;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
    }
}
