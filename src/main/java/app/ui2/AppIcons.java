package app.ui2;

/** The icons under the names the settings panels use: the shared icons of app.ui4.Icons. */
public final class AppIcons {
    public static final q9.k_2 bell$delegate = app.ui4.Icons.sourceIcon22;
    public static final q9.k_2 warning$delegate = app.ui4.Icons.sourceIcon23;
}
