/*
 * Drives the microphone consent and RECORD_AUDIO permission flow in two kinds, each holding a
 * boolean state holder. Kind 1 reads a stored consent count. With no consent it sets the holder to
 * true and stops; otherwise it runs onGranted if a5.a_2.a returns 0 for the permission, or calls
 * permissionRequester.m0 with it. Kind 0 sets the holder back to false, saves consent for "mic"
 * through ConsentHelper, then takes the same permission branch.
 */
package app.ui4;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MicPermissionRequester implements Function0 {
    public final int kind;
    public final Function0 onGranted;
    public final Context context;
    public final d.n_2 permissionRequester;
    public final i2.b1_2 state;

    /**
     * Parameter order picks the kind. Context, holder, callback, launcher builds kind 0; the
     * constructor below, with the holder last, builds kind 1.
     */
    public MicPermissionRequester(Context context, i2.b1_2 writableValue, Function0 function0, d.n_2 permissionLauncher) {
        this.kind = 0;
        this.context = context;
        this.state = writableValue;
        this.onGranted = function0;
        this.permissionRequester = permissionLauncher;
    }

    public MicPermissionRequester(Context context, Function0 function0, d.n_2 permissionRequester, i2.b1_2 voiceMicPending) {
        this.kind = 1;
        this.context = context;
        this.onGranted = function0;
        this.permissionRequester = permissionRequester;
        this.state = voiceMicPending;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                String service = "mic";
                Context context = this.context;
                ConsentHelper.saveConsent(context, service);
                if (a5.a_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                    this.onGranted.invoke();
                } else {
                    this.permissionRequester.m0("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                // A value of 1 or more under "mic" in the "consent" preferences counts as consent.
                // A missing key reads as 0, which raises the state flag instead.
                if (context2.getSharedPreferences("consent", 0).getInt("mic", 0) >= 1) {
                    if (a5.a_2.a(context2, "android.permission.RECORD_AUDIO") == 0) {
                        this.onGranted.invoke();
                    } else {
                        this.permissionRequester.m0("android.permission.RECORD_AUDIO");
                    }
                } else {
                    this.state.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
