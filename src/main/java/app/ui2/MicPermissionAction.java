/*
 * Both constructors take the same four arguments, and only their parameter order sets the mode.
 * (Context, Function0, launcher, state) gives variant 1, while (Context, state, Function0,
 * launcher) gives variant 0. Both modes end in the same RECORD_AUDIO branch: a result of 0 from
 * a5.a_2.a calls onGranted, and anything else passes the permission name to launcher.b0. Consent
 * is read from the "consent" shared preferences as an int under "mic" and written through
 * ConsentHelper.grantConsent.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Variant 0 records the consent and then asks for the microphone; the other variant
// shows the consent dialog unless consent was already given.
public final class MicPermissionAction implements Function0 {
    public final int variant;
    public final Context context;
    public final MutableState dialogState;
    public final Function0 onGranted;
    public final d.n_2 launcher;

    public MicPermissionAction(Context context, Function0 onGranted, d.n_2 launcher, MutableState dialogState) {
        this.variant = 1;
        this.context = context;
        this.dialogState = dialogState;
        this.onGranted = onGranted;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Function0 onGranted = this.onGranted;
        d.n_2 launcher = this.launcher;
        MutableState dialogState = this.dialogState;
        switch (this.variant) {
            case 0:
                // The dialog flag is cleared before consent is saved and the request goes on, so
                // closing the dialog never depends on the permission outcome.
                dialogState.setValue(Boolean.FALSE);
                ConsentHelper.grantConsent(context, "mic");
                if (a5.a_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                    onGranted.invoke();
                    break;
                } else {
                    launcher.b0("android.permission.RECORD_AUDIO");
                    break;
                }
            default:
                // Mode 0 is MODE_PRIVATE. A missing "mic" entry reads as 0, so on first use only
                // the dialog flag is set and no request is made.
                if (context.getSharedPreferences("consent", 0).getInt("mic", 0) >= 1) {
                    if (a5.a_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                        onGranted.invoke();
                        break;
                    } else {
                        launcher.b0("android.permission.RECORD_AUDIO");
                        break;
                    }
                } else {
                    dialogState.setValue(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Swapping the argument order at a call site silently selects the other mode, since the
     * parameter types alone tell the two constructors apart.
     */
    public MicPermissionAction(Context context, MutableState<Boolean> dialogState, Function0 onGranted, d.n_2 launcher) {
        this.variant = 0;
        this.context = context;
        this.dialogState = dialogState;
        this.onGranted = onGranted;
        this.launcher = launcher;
    }
}
