/*
 * Stores the arguments of DeckWidgets.titledBox and replays that call from g with the composer it
 * receives.
 */
package app.ui4;

public final class ItemLambda implements ea.e_2 {

    public final int changedFlags;
    public final int flags;
    public final w2.p_2 icon;
    public final q2.e_2 onSelect;
    public final boolean selected;
    public final l1.c1_2 store;
    public final String title;

    /**
     * Parameters land in fields with other names: modifier goes to icon, spec to store and content
     * to onSelect. titledBox still gets them in constructor order.
     */
    public ItemLambda(w2.p_2 modifier, String str, boolean z, l1.c1_2 spec, q2.e_2 content, int flags, int changedFlags) {
        this.icon = modifier;
        this.title = str;
        this.selected = z;
        this.store = spec;
        this.onSelect = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        i2.t_2 composer = (i2.t_2) obj;
        ((Integer) obj2).intValue();
        // flags gets its low bit set before i2.u_2.G, while changedFlags is passed as is.
        int changed = i2.u_2.G(this.flags | 1);
        DeckWidgets.titledBox(this.icon, this.title, this.selected, this.store, this.onSelect, composer, changed, this.changedFlags);
        return p9.n_2.a;
    }
}
