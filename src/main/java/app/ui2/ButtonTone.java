package app.ui2;

/** The button styles under the name the newer panels use: the values of ButtonVariant. */
public final class ButtonTone {
    public static final ButtonVariant Danger = ButtonVariant.Danger;
    public static final ButtonVariant Primary = ButtonVariant.Primary;
    public static final ButtonVariant Quiet = ButtonVariant.Quiet;
}
