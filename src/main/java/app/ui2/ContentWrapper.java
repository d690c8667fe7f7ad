/*
 * A Function2 that calls CallScreenKt.styledButton again with exactly the arguments captured at
 * construction. It takes the composer from its first argument and ignores the second. The stored
 * changed flags get bit 0 forced on before i2.t_2.I: changed 6 becomes 7 and changed 7 stays 7.
 * defaults is passed through untouched, and the result is always Unit.INSTANCE.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final i3.f_2 icon;
    public final String label;
    public final ButtonVariant style;
    public final float size;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ContentWrapper(i3.f_2 icon, String label, ButtonVariant buttonStyle, float size, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.style = buttonStyle;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        int flags = i2.t_2.I(this.changed | 1);
        CallScreenKt.styledButton(this.icon, this.label, this.style, this.size, this.enabled, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
