package app.ui2;

/** The palette under the name the text styles use: the colours of app.ui4.AppColors. */
public abstract class Palette extends app.ui4.AppColors {
}
