package app.ui2;

/** The palette under the name the settings panels use: the colours of app.ui4.AppColors. */
public abstract class ColorPalette extends app.ui4.AppColors {
    public static final long accentContainer = emberFill;
    public static final long failure = danger;
    public static final long failureText = danger;
}
