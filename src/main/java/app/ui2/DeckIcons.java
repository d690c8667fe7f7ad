package app.ui2;

/** The icons under the names the hands panel uses (AppIcons). */
public final class DeckIcons {
    public static final q9.k_2 alertHolder = AppIcons.warning$delegate;

    public static i3.f_2 alert() {
        return (i3.f_2) alertHolder.getValue();
    }
}
