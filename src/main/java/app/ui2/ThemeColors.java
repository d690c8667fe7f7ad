package app.ui2;

/** The palette under the name the newer screens use: the colours of app.ui4.AppColors. */
public abstract class ThemeColors extends app.ui4.AppColors {
    public static final long ColorSurface = surface;
}
