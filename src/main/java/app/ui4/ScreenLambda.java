/*
 * Wraps three UI bodies behind one g entry point: a chat message, the chat screen and an attach
 * button. Each constructor fixes variant and stores its arguments in the shared subject, flag,
 * holder and extra fields, whose types differ by variant, and g casts them back before use.
 * Variants 0 and 1 hand everything to ChatComponents, while variant 2 builds the button itself.
 */
package app.ui4;

import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;

import app.bridge.Line;
import app.bridge.SessionHub;
import app.runner.PermissionLauncher;

import java.util.List;

/**
 * Composable lambda bodies chosen by {@code variant}: a chat message, the chat screen
 * and the attach button.
 */
public final class ScreenLambda implements ea.e_2 {
    public final int variant;
    /**
     * subject, holder and extra hold a Line and two functions for variant 0; a SessionHub,
     * MainActivity and n1.b0_2 for variant 1; and a PermissionLauncher and two state values for
     * variant 2.
     */
    public final Object subject;
    public final boolean flag;
    public final Object holder;
    public final Object extra;

    public ScreenLambda(Line line, boolean z8, ea.c_2 function1, ea.a_2 function0, int i8) {
        variant = 0;
        this.subject = line;
        this.flag = z8;
        this.holder = function1;
        this.extra = function0;
    }

    public ScreenLambda(SessionHub sessionHub, MainActivity mainActivity, n1.b0_2 b0_2Var, boolean z8, int i8) {
        variant = 1;
        this.subject = sessionHub;
        this.holder = mainActivity;
        this.extra = b0_2Var;
        this.flag = z8;
    }

    public ScreenLambda(boolean z8, PermissionLauncher permissionLauncher, i2.b1_2 writableValue, i2.b1_2 writableValue2) {
        variant = 2;
        this.flag = z8;
        this.subject = permissionLauncher;
        this.holder = writableValue;
        this.extra = writableValue2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i9 = this.variant;
        p9.n_2 unit = p9.n_2.a;
        boolean z8 = this.flag;
        Object obj3 = this.subject;
        Object obj4 = this.holder;
        Object obj5 = this.extra;
        switch (i9) {
            case 0:
                i2.t_2 composer2 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                // The message body gets the stored Line, flag and two callbacks, together with the
                // fixed value G(385).
                ChatComponents.showMessage((Line) obj3, z8, (ea.c_2) obj4, (ea.a_2) obj5, composer2, i2.u_2.G(385));
                break;
            case 1:
                i2.t_2 composer22 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                ChatComponents.showChat((SessionHub) obj3, (MainActivity) obj4, (n1.b0_2) obj5, z8, composer22, i2.u_2.G(1));
                break;
            default:
                i2.t_2 composer23 = (i2.t_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The S gate works over bits 0 and 1 here: changed 2 gives S(0, false), and 3
                // gives S(1, true).
                if (composer23.S(intValue & 1, (intValue & 3) != 2)) {
                    p9.k_2 composeResources = Icons.lazyIcon;
                    i3.f_2 imageVector = (i3.f_2) Icons.attachIcon.getValue();
                    String description = j0.f_2.H(R.string.cd_attach, composer23);
                    float f = 40;
                    // Attaching is allowed while nothing is pending and fewer than 10 items are attached
                    boolean enabled = z8 && ((String) ((i2.b1_2) obj4).getValue()) == null && ((List) ((i2.b1_2) obj5).getValue()).size() < 10;
                    boolean changed = composer23.h(obj3);
                    Object onClick = composer23.P();
                    // The click action is rebuilt and stored with l0 when h reports the launcher
                    // changed or the slot still holds the sentinel, so it targets the current
                    // PermissionLauncher.
                    if (changed || onClick == i2.o_2.a) {
                        onClick = new androidx.lifecycle.v0_2(21, (PermissionLauncher) obj3);
                        composer23.l0(onClick);
                    }
                    // The button is 40 in size and takes enabled from the check above.
                    ComposeWidgetsKt.iconButton(imageVector, description, (ea.a_2) onClick, null, null, f, enabled, false, composer23, 12779520, 24);
                } else {
                    composer23.V();
                }
                break;
        }
        return unit;
    }
}
