/*
 * Supplies one of two trailing buttons, picked by kind, that share a state holder and an ra.g_2
 * value. Kind 0 shows a pause or resume label from the BarState in the holder and wires
 * FindPauseAction(1, ...). Any other kind shows a find-next label, wires FindPauseAction(2, ...)
 * and passes whether the held String is non-empty. The holder's type therefore depends on kind: a
 * BarState for 0 and a String otherwise.
 */
package app.ui4;

public final class NoticeContent implements ea.f_2 {

    public final ra.g_2 barState;
    public final int kind;
    public final i2.b1_2 onDismiss;

    /**
     * writableValue is stored in onDismiss and channel in barState, so the field names do not
     * follow the parameter names.
     */
    public NoticeContent(int kind, i2.b1_2 writableValue, ra.g_2 channel) {
        this.kind = kind;
        this.barState = channel;
        this.onDismiss = writableValue;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                l1.i1 noticeScope = (l1.i1) scopeArg;
                i2.t_2 composer = (i2.t_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                fa.j_2.e(noticeScope, "$this$NoticeStrip");
                // When composer.S returns false for the changed bits, composer.V runs and no
                // button is emitted.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    i2.b1_2 writableValue = this.onDismiss;
                    // The label is browser_resume when BarState.paused is true and browser_pause
                    // otherwise.
                    String toggleLabel = j0.f_2.H(((BarState) writableValue.getValue()).paused ? com.draralin.superterminal.R.string.browser_resume
                            : com.draralin.superterminal.R.string.browser_pause, composer);
                    ra.g_2 channel = this.barState;
                    boolean channelChanged = composer.h(channel);
                    Object action = composer.P();
                    // The action is rebuilt when composer.h(channel) returns true or nothing was
                    // stored. The holder itself is not checked, since FindPauseAction receives the
                    // holder rather than its current value.
                    if (channelChanged || action == i2.o_2.a) {
                        action = new FindPauseAction(1, writableValue, channel);
                        composer.l0(action);
                    }
                    DeckWidgets.textButton(toggleLabel, (ea.a_2) action, null, ButtonTone.Quiet, null, false, true, composer, 1575936, 52);
                } else {
                    composer.V();
                }
                return p9.n_2.a;
            default:
                l1.i1 noticeScope2 = (l1.i1) scopeArg;
                i2.t_2 composer2 = (i2.t_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                fa.j_2.e(noticeScope2, "$this$DeckField");
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    String label = j0.f_2.H(com.draralin.superterminal.R.string.browser_find_next, composer2);
                    i2.b1_2 writableValue2 = this.onDismiss;
                    // hasQuery goes in the position where kind 0 passes false: an empty string
                    // gives false and "a" gives true.
                    boolean hasQuery = ((String) writableValue2.getValue()).length() > 0;
                    ra.g_2 channel2 = this.barState;
                    boolean channel2Changed = composer2.h(channel2);
                    Object action2 = composer2.P();
                    if (channel2Changed || action2 == i2.o_2.a) {
                        action2 = new FindPauseAction(2, writableValue2, channel2);
                        composer2.l0(action2);
                    }
                    DeckWidgets.textButton(label, (ea.a_2) action2, null, ButtonTone.Quiet, null, hasQuery, true, composer2, 1575936, 20);
                } else {
                    composer2.V();
                }
                return p9.n_2.a;
        }
    }
}
