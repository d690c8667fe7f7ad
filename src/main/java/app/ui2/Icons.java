package app.ui2;

/** The icons under the names the pairing and agent screens use: the shared icons of app.ui4.Icons. */
public final class Icons {
    public static final q9.k_2 dataIcon = app.ui4.Icons.document;
    public static final q9.k_2 helpIcon = app.ui4.Icons.sparkle;
    public static final q9.k_2 supportIcon = app.ui4.Icons.sourceIcon14;
    public static final q9.k_2 lazyIcon = app.ui4.Icons.sourceIcon7;
    public static final q9.k_2 iconSet = app.ui4.Icons.sourceIcon7;
    public static final q9.k_2 chipIcon = app.ui4.Icons.document;
    public static final q9.k_2 scanIcon = app.ui4.Icons.scanFrame;
    public static final q9.k_2 pasteIcon = app.ui4.Icons.document;
    public static final q9.k_2 file = app.ui4.Icons.document;
    public static final q9.k_2 report = app.ui4.Icons.sourceIcon15;
    public static final q9.k_2 iconLazy = app.ui4.Icons.shield;
    public static final q9.k_2 panelIconLazy = app.ui4.Icons.home;

    public static i3.f_2 actionIcon() {
        return (i3.f_2) app.ui4.Icons.shield.getValue();
    }

    public static i3.f_2 alertIcon() {
        return (i3.f_2) app.ui4.Icons.sourceIcon16.getValue();
    }

    public static i3.f_2 closeIcon() {
        return AppIcons.close();
    }

    public static i3.f_2 lockIcon() {
        return (i3.f_2) app.ui4.Icons.shield.getValue();
    }

    public static i3.f_2 privacyIcon() {
        return (i3.f_2) app.ui4.Icons.shield.getValue();
    }
}
