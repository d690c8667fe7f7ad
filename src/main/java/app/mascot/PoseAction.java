/*
 * Composable callback that renders a TextField with the values captured at construction. Compose
 * calls invoke with its Composer and a second argument that is ignored, and each stored field is
 * forwarded to TextField.render.
 */
package app.mascot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.TextField;

public final class PoseAction implements Function2 {

    public final String name;
    public final Modifier style;
    public final boolean visible;
    public final boolean enabled;
    public final float size;
    public final String label;
    public final Function0 listener;
    public final int width;
    public final int height;

    public PoseAction(String name, Modifier style, boolean visible, boolean enabled, float size, String label,
            Function0 listener, int width, int height) {
        this.name = name;
        this.style = style;
        this.visible = visible;
        this.enabled = enabled;
        this.size = size;
        this.label = label;
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        String name = this.name;
        Modifier style = this.style;
        boolean visible = this.visible;
        boolean clickable = this.enabled;
        float cornerRadius = this.size;
        String label = this.label;
        Function0 onClick = this.listener;
        // Sets the lowest bit of the stored width value and runs it through updateChangedFlags to
        // form the changed-flags argument; height is passed as the final argument.
        int startRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        // The fields map by position: enabled is passed as the clickable flag, size as the corner
        // radius and listener as the click handler.
        TextField.render(name, style, visible, clickable, cornerRadius, label, onClick, composer, startRestartGroup, this.height);
        return Unit.INSTANCE;
    }

}
