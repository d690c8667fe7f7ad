package app.ui2;

/** The icons under the names the pairing screens use: the shared icons of app.ui4.Icons. */
public final class Icons {
    public static final q9.k_2 lazyIcon = app.ui4.Icons.sourceIcon7;
    public static final q9.k_2 scanIcon = app.ui4.Icons.scanFrame;
    public static final q9.k_2 pasteIcon = app.ui4.Icons.document;
}
