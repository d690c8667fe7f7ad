/*
 * Forwards one call to LinkScreensKt.actionButton with the icon, text, tone, size, enabled flag
 * and click handler captured at construction. The second argument is only null-checked through
 * getClass. The stored changed flags get bit 0 set and pass through i2.u_2.G, while the defaults
 * mask is passed through unchanged.
 */
package app.ui4;

public final class FileMessageWrapper implements ea.e_2 {
    /**
     * Holds the icon passed as the first constructor argument.
     */
    public final i3.f_2 textStyle;
    public final String $text;
    public final BadgeTone $tone;
    public final float $size;
    public final boolean $enabled;
    public final ea.a_2 $onClick;
    public final int $$changed;
    public final int $$default;

    public FileMessageWrapper(i3.f_2 icon, String str, BadgeTone tone, float size, boolean z, ea.a_2 onClick, int i,
            int i2) {
        this.textStyle = icon;
        this.$text = str;
        this.$tone = tone;
        this.$size = size;
        this.$enabled = z;
        this.$onClick = onClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        i2.t_2 c = (i2.t_2) obj;
        ((Integer) obj2).getClass();
        int changed = i2.u_2.G(this.$$changed | 1);
        LinkScreensKt.actionButton(this.textStyle, this.$text, this.$tone, this.$size, this.$enabled, this.$onClick, c,
                changed, this.$$default);
        return p9.n_2.a;
    }
}
