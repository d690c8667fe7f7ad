package app.ui2;

/** The icons under the names the chat screen uses: the shared icons of app.ui4.Icons. */
public final class ChatIcons {
    public static final q9.k_2 shared = app.ui4.Icons.sourceIcon7;
    public static final q9.k_2 report = app.ui4.Icons.bookmark;
    public static final q9.k_2 send = app.ui4.Icons.arrowUp;
    public static final q9.k_2 stop = app.ui4.Icons.stopIcon;

    public static i3.f_2 tool() {
        return (i3.f_2) app.ui4.Icons.sliders.getValue();
    }
}
