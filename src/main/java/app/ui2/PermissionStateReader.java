/*
 * A no-argument action that re-reads one system permission state and stores it as a Boolean. Kind
 * 0 checks notifications, and any other value checks the assistant role. It always returns
 * q9.n_2.a.
 */
package app.ui2;

import android.app.role.RoleManager;
import android.content.Context;
import system.Permissions;

public final class PermissionStateReader implements fa.a_2 {
    public final int which;
    public final Context context;
    public final i2.a1_2 state;

    public PermissionStateReader(Context context, i2.a1_2 state, int which) {
        this.which = which;
        this.context = context;
        this.state = state;
    }

    @Override // fa.a_2
    public final Object a() {
        boolean z;
        switch (this.which) {
            case 0:
                Context ctx = this.context;
                ga.k_2.e(ctx, "ctx");
                // True only when notifications are enabled for the app and POST_NOTIFICATIONS is
                // granted; if either is off, false is stored.
                z = new z4.m_2(ctx).b.areNotificationsEnabled() && Permissions.isGranted(ctx, "android.permission.POST_NOTIFICATIONS");
                Boolean valueOf = Boolean.valueOf(z);
                i2.a1_2 holder = this.state;
                holder.setValue(valueOf);
                return q9.n_2.a;
            default:
                // The system service is cast to RoleManager directly, and true means this app
                // holds the assistant role.
                Object systemService = this.context.getSystemService(RoleManager.class);
                z = ((RoleManager) systemService).isRoleHeld("android.app.role.ASSISTANT");
                Boolean valueOf2 = Boolean.valueOf(z);
                i2.a1_2 holder2 = this.state;
                holder2.setValue(valueOf2);
                return q9.n_2.a;
        }
    }
}
