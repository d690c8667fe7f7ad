package app.ui2;

/** The icons under the names the settings panels use: the shared icons of app.ui4.Icons. */
public final class AppIcons {
    public static final q9.k_2 add = app.ui4.Icons.plus;
    public static final q9.k_2 askIcon = app.ui4.Icons.sparkle;
    public static final q9.k_2 audioIcon = app.ui4.Icons.music;
    public static final q9.k_2 backIcon = app.ui4.Icons.chevronLeft;
    public static final q9.k_2 base = app.ui4.Icons.sourceIcon7;
    public static final q9.k_2 bell$delegate = app.ui4.Icons.sourceIcon22;
    public static final q9.k_2 car = app.ui4.Icons.sourceIcon13;
    public static final q9.k_2 link = app.ui4.Icons.sourceIcon14;
    public static final q9.k_2 videoIcon = app.ui4.Icons.video;
    public static final q9.k_2 warning$delegate = app.ui4.Icons.sourceIcon23;

    public static i3.f_2 checkIcon() {
        return (i3.f_2) app.ui4.Icons.shield.getValue();
    }

    public static i3.f_2 close() {
        return app.ui4.Icons.getMenu();
    }

    public static i3.f_2 errorIcon() {
        return app.ui4.Icons.getMenu();
    }

    public static i3.f_2 getWarning() {
        return (i3.f_2) warning$delegate.getValue();
    }

    public static i3.f_2 highlight() {
        return (i3.f_2) app.ui4.Icons.sparkle.getValue();
    }

    public static i3.f_2 refresh() {
        return (i3.f_2) app.ui4.Icons.refresh.getValue();
    }
}
