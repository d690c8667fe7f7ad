/*
 * Draws one quiet action button inside a browser toolbar row, picked by which: kind 0 toggles
 * pause and resume, and any other kind runs find-next. Both read the shared state to build the
 * label or the enabled flag. Both also cache a BrowserActions callback built with the channel and
 * return q9.n_2.a.
 */
package app.ui2;

import app.ui4.BarState;

import com.draralin.superterminal.R;

public final class ToolbarAction implements fa.f_2 {
    public final int which;
    public final sa.g_2 channel;
    public final i2.a1_2 state;

    public ToolbarAction(int which, i2.a1_2 state, sa.g_2 channel) {
        this.which = which;
        this.channel = channel;
        this.state = state;
    }

    @Override // fa.f_2
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        l1.i1 row = (l1.i1) scope;
        i2.s_2 composer = (i2.s_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        switch (this.which) {
            case 0:
                ga.k_2.e(row, "$this$NoticeStrip");
                if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The label follows BarState.paused: paused shows the resume text and
                    // otherwise the pause text, so it flips each time the state changes.
                    String label = ia.a_2.Y(((BarState) this.state.getValue()).paused ? R.string.browser_resume : R.string.browser_pause, composer);
                    i2.a1_2 holder = this.state;
                    sa.g_2 sink = this.channel;
                    // Only the channel is compared. A new BrowserActions is built when
                    // composer.h(sink) is true or the slot holds i2.n_2.a, and l0 stores it.
                    boolean changed = composer.h(sink);
                    Object onToggle = composer.P();
                    if (changed || onToggle == i2.n_2.a) {
                        // Kind 0 is passed here and kind 2 in the find-next branch, with the same
                        // holder and sink.
                        onToggle = new RecognizerActionLambda(0, holder, sink);
                        composer.l0(onToggle);
                    }
                    Components.ActionButton(label, (fa.a_2) onToggle, null, ButtonVariant.Quiet, null, false, true, composer, 1575936, 52);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default:
                ga.k_2.e(row, "$this$DeckField");
                if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String label2 = ia.a_2.Y(R.string.browser_find_next, composer);
                    String findText = (String) this.state.getValue();
                    // Find-next is enabled only when the held string is non-empty, so "" gives
                    // false and "a" gives true. This hasText is the sixth ActionButton argument.
                    boolean hasText = findText.length() > 0;
                    i2.a1_2 holder2 = this.state;
                    sa.g_2 sink2 = this.channel;
                    boolean changed2 = composer.h(sink2);
                    Object onFindNext = composer.P();
                    if (changed2 || onFindNext == i2.n_2.a) {
                        onFindNext = new RecognizerActionLambda(2, holder2, sink2);
                        composer.l0(onFindNext);
                    }
                    Components.ActionButton(label2, (fa.a_2) onFindNext, null, ButtonVariant.Quiet, null, hasText, true, composer, 1575936, 20);
                    break;
                } else {
                    composer.V();
                    break;
                }
        }
        return q9.n_2.a;
    }
}
