/*
 * Renders the notification settings panel: a status header, one main action button and, on Xiaomi
 * devices, an extra block with autostart and battery buttons. The status comes from two Boolean
 * states. Each button callback is cached in the composer slots and rebuilt only when its captured
 * values change. Every b0 group opened here is closed by a p call on the same path, so any edit to
 * a branch must keep those pairs intact.
 */
package app.ui2;

import actions.LauncherActions;
import android.content.Context;
import com.draralin.superterminal.R;

public final class NotificationPanel implements fa.f_2 {
    public final Context context;
    public final d.n_2 launcher;
    public final fa.a_2 onOpenAppSettings;
    public final boolean isXiaomi;
    public final i2.a1_2 enabledState;
    public final i2.z2_2 activeState;

    public NotificationPanel(Context context, d.n_2 launcher, fa.a_2 onOpenAppSettings, boolean isXiaomi, i2.a1_2 enabledState, i2.a1_2 activeState) {
        this.context = context;
        this.launcher = launcher;
        this.onOpenAppSettings = onOpenAppSettings;
        this.isXiaomi = isXiaomi;
        this.enabledState = enabledState;
        this.activeState = activeState;
    }

    @Override // fa.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        l1.x_2 panel = (l1.x_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ga.k_2.e(panel, "$this$Panel");
        // This is the same flag test used elsewhere: intValue 16 makes the second argument false
        // and 17 makes it true. When S returns false, only composer.V() runs and nothing below is
        // drawn.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            composer.b0(2016704139);
            composer.p(false);
            i2.z2_2 enabled = this.enabledState;
            d3.q_2 statusColor;
            String statusText;
            // Three cases apply in priority order. Disabled gives the danger color and the off
            // text. Enabled but not active gives warning and the pending text. Both true gives
            // success and the on text. Because enabled is checked first, activeState is read only
            // when notifications are enabled.
            if (!((Boolean) enabled.getValue()).booleanValue()) {
                composer.b0(-1181869077);
                long danger = ColorPalette.danger;
                statusColor = new d3.q_2(danger);
                statusText = ia.a_2.Y(R.string.more_notify_off, composer);
            } else if (!((Boolean) this.activeState.getValue()).booleanValue()) {
                composer.b0(-1181866672);
                long warning = ColorPalette.warning;
                statusColor = new d3.q_2(warning);
                statusText = ia.a_2.Y(R.string.more_notify_pending, composer);
            } else {
                composer.b0(-1181864181);
                long success = ColorPalette.success;
                statusColor = new d3.q_2(success);
                statusText = ia.a_2.Y(R.string.more_notify_on, composer);
            }
            // m.e0_2.g closes the branch's group and returns a pair whose P holds the color and
            // whose Q holds the label, both read back below.
            q9.g_2 status = m.e0_2.g(statusColor, statusText, composer, false);
            long j = ((d3.q_2) status.P).a_3;
            String label = (String) status.Q;
            q9.k_2 iconDelegate = AppIcons.warning$delegate;
            Headers.StatusHeader((i3.f_2) AppIcons.bell$delegate.getValue(), label, ia.a_2.Y(R.string.more_notify_note, composer), j, composer, 0, 0);
            boolean notificationsEnabled = ((Boolean) enabled.getValue()).booleanValue();
            w2.m_2 modifier = w2.m_2.a;
            Context context = this.context;
            fa.a_2 onOpenSettings = this.onOpenAppSettings;
            i2.g_2 empty = i2.n_2.a;
            // Disabled notifications show a full-width Primary allow button with top padding;
            // enabled ones show a settings button instead.
            if (!notificationsEnabled) {
                composer.b0(-1181858094);
                String allowText = ia.a_2.Y(R.string.more_notify_allow, composer);
                boolean contextChanged = composer.h(context);
                d.n_2 launcher = this.launcher;
                // The callback is rebuilt when composer.h or composer.f reports a change for
                // context, launcher or onOpenSettings, or when the slot from composer.P() still
                // holds i2.n_2.a. Otherwise the stored LauncherActions is reused, and l0 stores a
                // new one for later passes.
                boolean changed = contextChanged | composer.h(launcher) | composer.f(onOpenSettings);
                Object onAllow = composer.P();
                if (changed || onAllow == empty) {
                    onAllow = new LauncherActions(context, launcher, onOpenSettings, 12);
                    composer.l0(onAllow);
                }
                w2.p_2 allowModifier = l1.b_2.C(l1.b_2.l(modifier, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                Components.ActionButton(allowText, (fa.a_2) onAllow, allowModifier, ButtonVariant.Primary, null, false, false, composer, 3456, 112);
                composer.p(false);
            } else {
                composer.b0(-1181848753);
                String settingsText = ia.a_2.Y(R.string.more_notify_settings, composer);
                // Only onOpenSettings is checked here, since it is the only value CallbackActions
                // is given.
                boolean callbackChanged = composer.f(onOpenSettings);
                Object onSettings = composer.P();
                if (callbackChanged || onSettings == empty) {
                    onSettings = new CallbackActions(onOpenSettings, 3);
                    composer.l0(onSettings);
                }
                Components.ActionButton(settingsText, (fa.a_2) onSettings, l1.b_2.C(modifier, 0.0f, 10, 0.0f, 0.0f, 13), null, null, false, true, composer, 1573248, 56);
                composer.p(false);
            }
            // The Xiaomi block adds a divider, a muted caption and a row of two buttons spaced by
            // l1.h.h(8).
            if (this.isXiaomi) {
                composer.b0(2017561723);
                Components.SectionDivider(l1.b_2.A(modifier, 0.0f, 12, 1), composer, 6);
                String xiaomiText = ia.a_2.Y(R.string.more_notify_xiaomi, composer);
                f2.w_2.b(xiaomiText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, g4.n0_2.a(AppTypography.caption, ColorPalette.muted, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
                w2.p_2 rowModifier = l1.b_2.C(modifier, 0.0f, 10, 0.0f, 0.0f, 13);
                l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.h(8), w2.c_2.Y, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                i2.p1_2 locals = composer.l();
                w2.p_2 materialized = w2.a_2.c(composer, rowModifier);
                v3.h.O.getClass();
                v3.f_2 factory = v3.g_2.b;
                // The row node opens here. composer.S chooses between k(factory) and o0, and the
                // F, u and B calls that follow apply the row policy, the local values, the key
                // hash and the materialized modifier. This order and the closing p(true) after the
                // buttons must stay together.
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                i2.t_2.F(v3.g_2.f, composer, rowPolicy);
                i2.t_2.F(v3.g_2.e, composer, locals);
                i2.t_2.u(composer, hashCode, v3.g_2.g);
                i2.t_2.B(composer, v3.g_2.h);
                i2.t_2.F(v3.g_2.d, composer, materialized);
                String autostartText = ia.a_2.Y(R.string.more_notify_autostart, composer);
                boolean autostartChanged = composer.h(context);
                Object onAutostart = composer.P();
                // Both Xiaomi callbacks depend only on context. ContextActions kind 3 is used for
                // autostart and kind 4 for battery.
                if (autostartChanged || onAutostart == empty) {
                    onAutostart = new app.ui4.SettingsLauncher(context, 3);
                    composer.l0(onAutostart);
                }
                Components.ActionButton(autostartText, (fa.a_2) onAutostart, l1.i1.a(), null, null, false, true, composer, 1572864, 56);
                String batteryText = ia.a_2.Y(R.string.more_notify_battery, composer);
                boolean batteryChanged = composer.h(context);
                Object onBattery = composer.P();
                if (batteryChanged || onBattery == empty) {
                    onBattery = new app.ui4.SettingsLauncher(context, 4);
                    composer.l0(onBattery);
                }
                Components.ActionButton(batteryText, (fa.a_2) onBattery, l1.i1.a(), null, null, false, true, composer, 1572864, 56);
                // p(true) follows the row opened by e0, and p(false) closes the b0 group of the
                // Xiaomi branch.
                composer.p(true);
                composer.p(false);
            } else {
                // Without Xiaomi an empty group is still opened and closed, so both branches leave
                // the same group structure.
                composer.b0(2018530411);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return q9.n_2.a;
    }
}
