/*
 * One callback serves three settings rows, chosen by which. Kind 0 re-reads the notification
 * permission, kind 1 reloads a value when given true, and any other value saves a new update mode.
 * Each branch that acts ends by writing the state holder and returns q9.n_2.a.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import system.Permissions;
import app.update.UpdatePolicy;
import app.startup.AppUpdate;

public final class SettingsRefresher implements fa.c_2 {
    public final int which;
    public final Context context;
    public final i2.a1_2 state;

    public SettingsRefresher(Context context, i2.a1_2 state, int which) {
        this.which = which;
        this.context = context;
        this.state = state;
    }

    @Override // fa.c_2
    public final Object i(Object obj) {
        switch (this.which) {
            case 0:
                ((Boolean) obj).getClass();
                Context ctx = this.context;
                ga.k_2.e(ctx, "ctx");
                this.state.setValue(Boolean.valueOf(new z4.m_2(ctx).b.areNotificationsEnabled() && Permissions.isGranted(ctx, "android.permission.POST_NOTIFICATIONS")));
                return q9.n_2.a;
            case 1:
                // A false argument leaves the state untouched.
                if (((Boolean) obj).booleanValue()) {
                    Context context = this.context;
                    Context ctx2 = context;
                    this.state.setValue(i0.d_2.N(ctx2));
                    return q9.n_2.a;
                }
                return q9.n_2.a;
            default:
                UpdatePolicy newMode = (UpdatePolicy) obj;
                ga.k_2.e(newMode, "m");
                AppUpdate updater = AppUpdate.INSTANCE;
                Context context2 = this.context;
                ga.k_2.e(context2, "context");
                SharedPreferences prefs = context2.getSharedPreferences("update", 0);
                ga.k_2.d(prefs, "prefs(...)");
                // The mode is saved by its enum name under "mode" in the "update" preferences.
                // Because apply writes asynchronously, the state below may update before the write
                // reaches storage.
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("mode", newMode.name());
                edit.apply();
                // Only AUTO schedules checks here; other modes are just stored.
                if (newMode == UpdatePolicy.AUTO) {
                    AppUpdate.scheduleChecks(this.context);
                }
                this.state.setValue(newMode);
                return q9.n_2.a;
        }
    }
}
