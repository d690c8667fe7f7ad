package app.ui2;

import app.ui4.AppColors;

/** The colours under the names the newer panels use (the older twins name them as AppColors). */
public final class DeckColors {
    public static final long accent = AppColors.highlight;
    public static final long alert = AppColors.alert;
    public static final long alertText = AppColors.accentText;
    public static final long card = AppColors.surface;
    public static final long dim = AppColors.error;
    public static final long outline = AppColors.border;
    public static final long positive = AppColors.accent;
    public static final long surface = AppColors.surfaceVariant;
    public static final long text = AppColors.outline;
    public static final long textDim = AppColors.error;
}
