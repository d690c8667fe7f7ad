package app.ui2;

public final class LabeledButtonRow implements fa.e_2 {
    public final String title;
    public final String subtitle;
    public final i3.f_2 icon;
    public final w2.p_2 modifier;
    public final fa.a_2 onClick;
    public final fa.f_2 trailing;
    public final int changed;
    public final int defaults;

    public LabeledButtonRow(String title, String subtitle, i3.f_2 icon, w2.p_2 modifier, fa.a_2 onClick, fa.f_2 trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // fa.e_2
    public final Object h(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Number) obj2).intValue();
        // For example, changed 4 gives flags from I(5).
        int flags = i2.t_2.I(this.changed | 1);
        Components.ListRow(this.title, this.subtitle, this.icon, this.modifier, this.onClick, this.trailing, composer, flags, this.defaults);
        return q9.n_2.a;
    }
}
