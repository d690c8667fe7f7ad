package app.ui2;

/**
 * The text styles under the names the chat screen uses (app.ui2.TextStyles, matched to the older
 * chat's styles): message body, sender label, small notes and the cut-off warning.
 */
public abstract class ChatType {
    public static final g4.n0_2 body = TextStyles.primaryStyle;
    public static final g4.n0_2 label = TextStyles.captionStyle;
    public static final g4.n0_2 small = TextStyles.emphasisStyle;
    public static final g4.n0_2 warn = TextStyles.largeStyle;
}
