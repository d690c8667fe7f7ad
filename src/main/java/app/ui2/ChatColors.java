package app.ui2;

/**
 * The palette under the names the chat screen uses: the colours of app.ui4.AppColors. The bubble
 * and backdrop are the older chat's surface and background; the text tints are the palette's
 * secondary (muted, subtle) and tertiary (faint, dim) text colours.
 */
public abstract class ChatColors extends app.ui4.AppColors {
    public static final long backdrop = background;
    public static final long bubble = surface;
    public static final long dim = textTertiary;
    public static final long faint = textTertiary;
    public static final long muted = textSecondary;
    public static final long subtle = textSecondary;
}
