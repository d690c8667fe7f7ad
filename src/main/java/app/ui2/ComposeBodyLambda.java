/*
 * Captures the arguments of a call-banner composable and, when invoked with a composer, passes
 * them all to CallScreenKt.callBanners. The constructor's trailing int is accepted but never
 * stored, so every call uses the fixed flags from i2.t_2.I instead.
 */
package app.ui2;

import app.remote.CallInfo;
import app.remote.PairingState;
import app.remote.RemoteSession;

import java.util.List;

public final class ComposeBodyLambda implements fa.e_2 {
    public final RemoteSession viewModel;
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final String title;
    public final String subtitle;
    public final PairingState icon;
    public final CallInfo colors;
    public final boolean active;
    public final fa.a_2 onClick;
    public final fa.a_2 onLongClick;

    public ComposeBodyLambda(RemoteSession viewModel, boolean enabled, boolean expanded, List items, String title, String subtitle, PairingState icon, CallInfo colors, boolean active, fa.a_2 onClick, fa.a_2 onLongClick, int changed) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.expanded = expanded;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.colors = colors;
        this.active = active;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        i2.s_2 composerTyped = (i2.s_2) composer;
        ((Integer) changed).getClass();
        int changedDirty1 = i2.t_2.I(805306369);
        CallScreenKt.callBanners(viewModel, enabled, expanded, items, title, subtitle, icon, colors, active, onClick, onLongClick, composerTyped, changedDirty1);
        // q9.n_2.a is the shared result that every lambda in these files returns.
        return q9.n_2.a;
    }
}
