/*
 * Redraws a single text composable from the captured string. Kind 0 calls
 * ChatScreensKt.renderTypingIndicator and any other kind calls TextBlocks.TextBlock. Both pass
 * flags I(1), and h always returns q9.n_2.a.
 */
package app.ui2;

import widgets.TextBlocks;

public final class StringActionRow implements fa.e_2 {
    public final int which;
    public final String text;

    public StringActionRow(int i, int kind, String str) {
        this.which = kind;
        this.text = str;
    }

    @Override // fa.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                i2.s_2 composer = (i2.s_2) obj;
                ((Number) obj2).intValue();
                // The flags do not depend on the second argument, which is only unboxed.
                int flags = i2.t_2.I(1);
                ChatScreensKt.renderTypingIndicator(this.text, composer, flags);
                break;
            default:
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int flags2 = i2.t_2.I(1);
                TextBlocks.TextBlock(this.text, composer2, flags2);
                break;
        }
        return q9.n_2.a;
    }
}
