package app.ui2;

/** The palette under the name the newer screens use: the colours of app.ui4.AppColors. */
public abstract class ThemeColors extends app.ui4.AppColors {
    public static final long ColorAlert = danger;
    public static final long ColorCaption = danger;
    public static final long ColorMuted = mutedText;
    public static final long ColorOnBackground = success;
    public static final long ColorOnError = warning;
    public static final long ColorSubtle = secondaryText;
    public static final long ColorSurface = surface;
    public static final long authEnabledColor = success;
    public static final long authDisabledColor = textTertiary;
    public static final long agentBubble = surfaceRaised;
    public static final long dangerText = danger;
    public static final long hairline = borderSoft;
    public static final long positive = success;
    public static final d3.z_2 selectedBrush = accentBrush;
    public static final long textFaint = textTertiary;
    public static final long warnText = notice;
}
