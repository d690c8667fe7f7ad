/*
 * Draws one attention-toned list item from a stored string. Kind 0 shows a warning notice with
 * error text, and any other kind shows a chip. Both branches check the changed flags first and
 * return q9.n_2.a.
 */
package app.ui2;

public final class AttentionItem implements fa.f_2 {
    public final int which;
    public final String text;

    public AttentionItem(String text, int which) {
        this.which = which;
        this.text = text;
    }

    @Override // fa.f_2
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        n1.d_2 item = (n1.d_2) scope;
        i2.s_2 composer = (i2.s_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        switch (this.which) {
            case 0:
                ga.k_2.e(item, "$this$item");
                // composer.S gets bit 0 of changedFlags and whether bits 0 and 4 differ from bit 4
                // alone. For changedFlags 16, (16 & 17) != 16 is false; for 17 it is true. When S is
                // false, only composer.V() runs.
                if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String errorText = RemoteScreensKt.errorText(this.text, composer);
                    q9.k_2 iconDelegate = AppIcons.warning$delegate;
                    i3.f_2 icon = AppIcons.getWarning();
                    String noticeText = errorText;
                    Components.Notice(noticeText, null, StatusTone.Attention, icon, false, null, composer, 384, 50);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default:
                ga.k_2.e(item, "$this$item");
                if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The chip label is built by m.e0_2.e from an up-arrow prefix, the text and an
                    // ellipsis.
                    Components.ToneChip(m.e0_2.e("\u2191 ", this.text, "\u2026"), null, null, StatusTone.Attention, false, null, false, false, composer, 3120, 244);
                    break;
                } else {
                    composer.V();
                    break;
                }
        }
        return q9.n_2.a;
    }
}
