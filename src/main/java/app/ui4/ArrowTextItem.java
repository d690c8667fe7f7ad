/*
 * Draws one of two list items from the single stored text, with kind choosing which: kind 0 shows
 * the text as an error message inside a titled card, and any other kind shows it as a caption
 * line. Both paths use the attention tone. Both draw only when the composer's S check on the
 * changed bits passes.
 */
package app.ui4;

import app.ui2.StatusTone;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowTextItem implements Function3 {
    public final int kind;
    public final String text;

    public ArrowTextItem(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                n1.d_2 item = (n1.d_2) scopeArg;
                i2.t_2 composer = (i2.t_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The second argument is false only when bits 1 and 16 of changed read exactly 16:
                // changed = 16 gives 16 & 17 = 16, so false, while 0 or 17 gives true. When S
                // returns false, V is called instead of drawing.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    ComposeWidgetsKt.titledCard(AppScreens.errorMessage(this.text, composer), null, StatusTone.Attention, Icons.getAttention(), null, composer, 384, 18);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                n1.d_2 item2 = (n1.d_2) scopeArg;
                i2.t_2 composer2 = (i2.t_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    // Any kind other than 0 lands here. The caption is built by n3.a_2.d from the
                    // arrow prefix, the stored text and an ellipsis.
                    ComposeWidgetsKt.captionText(n3.a_2.d("↑ ", this.text, "…"), null, null, StatusTone.Attention, false, null, false, composer2, 3120, 116);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
