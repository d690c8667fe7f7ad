/*
 * Runs a permission-gated action chosen by $r8$classId: with the permission present it writes a
 * result into stateHolder, otherwise it asks launcher for that permission and leaves stateHolder
 * unchanged. Id 0 handles BLUETOOTH_CONNECT and stores the paired device list; every other id
 * handles CAMERA and stores ScanStep.Scan.
 */
package app.ui4;

import android.content.Context;
import app.bluetooth.HandUtils;
import app.history.HistoryScreenKt;
import app.runner.PermissionLauncher;

import java.util.List;

public final class PermissionCheckAction implements ea.a_2 {

    public final int $r8$classId;
    public final Context context;
    public final PermissionLauncher launcher;
    public final i2.b1_2 stateHolder;

    public PermissionCheckAction(Context context, PermissionLauncher permissionLauncher, i2.b1_2 writableValue, int i) {
        this.$r8$classId = i;
        this.context = context;
        this.launcher = permissionLauncher;
        this.stateHolder = writableValue;
    }

    @Override
    public final Object b() {
        p9.n_2 unit = p9.n_2.a;
        i2.b1_2 writableValue = this.stateHolder;
        PermissionLauncher permissionLauncher = this.launcher;
        Context context = this.context;
        switch (this.$r8$classId) {
            case 0:
                // Devices are read only after the check passes; when it fails, this call requests
                // the permission and does not load them.
                if (HistoryScreenKt.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
                    List devices = HandUtils.pairedDevices(context);
                    writableValue.setValue(devices);
                } else {
                    permissionLauncher.requestPermission("android.permission.BLUETOOTH_CONNECT");
                }
                return unit;
            default:
                // A result of 0 from a5.a_2.a moves to ScanStep.Scan; any other value leads to a
                // request.
                if (a5.a_2.a(context, "android.permission.CAMERA") == 0) {
                    writableValue.setValue(ScanStep.Scan);
                } else {
                    permissionLauncher.requestPermission("android.permission.CAMERA");
                }
                return unit;
        }
    }
}
