package app.ui2;

/** The text styles under the name the settings panels use (app.ui2.TextStyles). */
public final class AppTypography {
    public static final g4.n0_2 caption = TextStyles.captionStyle;
}
