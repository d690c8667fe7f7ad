/*
 * Builds the app's text styles once, when the class is initialised. Three font families are
 * assembled from font resources first. Ten TextStyleFactory constants are then created from those
 * families with fixed sizes, line heights and palette colours. The class is abstract and has no
 * instance members, so the constants are read directly, or bodySmall through getBodySmall.
 */
package app.ui4;

import collections.ArraysKt;
import com.draralin.superterminal.R;
import font.FontFamily;
import font.FontResource;
import font.FontWeight;
import fontload.FontLoader;
import res.ResourceHelpers;
import styling.TextStyleFactory;

public abstract class Typography {

    public static final TextStyleFactory displayLarge;

    public static final TextStyleFactory headlineMedium;

    public static final TextStyleFactory titleLarge;

    public static final TextStyleFactory titleMedium;

    public static final TextStyleFactory labelSmall;

    public static final TextStyleFactory buttonText;

    public static final TextStyleFactory bodyLarge;

    public static final TextStyleFactory bodySmall;

    public static final TextStyleFactory captionText;

    public static final TextStyleFactory monoCode;

    static {
        // Rajdhani gets medium, semibold and bold weights. The semiBold and bold locals are reused
        // by the styles below, so they must be assigned first.
        FontResource[] rajdhaniFonts = new FontResource[3];
        rajdhaniFonts[0] = FontLoader.font(R.font.rajdhani_medium, FontWeight.Medium);
        FontWeight semiBold = FontWeight.SemiBold;
        rajdhaniFonts[1] = FontLoader.font(R.font.rajdhani_semibold, semiBold);
        FontWeight bold = FontWeight.Bold;
        rajdhaniFonts[2] = FontLoader.font(R.font.rajdhani_bold, bold);
        FontFamily rajdhani = new FontFamily(ArraysKt.asList(rajdhaniFonts));
        FontFamily chakraPetch = new FontFamily(
                ArraysKt.asList(new FontResource[] {FontLoader.font(R.font.chakra_petch_semibold, semiBold)}));
        FontFamily cascadiaMono = new FontFamily(
                ArraysKt.asList(new FontResource[] {FontLoader.font(R.font.cascadia_mono, FontWeight.Normal)}));
        // The warning colour is shared by the four heading styles and buttonText.
        long warning = AppColors.warning;

        // Heading sizes step down 27, 21, 18 and 16 sp, with line heights 30, 24, 22 and 20, all
        // in Rajdhani.
        displayLarge = new TextStyleFactory(
                warning, ResourceHelpers.sp(27), bold, rajdhani, ResourceHelpers.decimalSp(0.2d), 0, ResourceHelpers.sp(30), 16645976);

        headlineMedium = new TextStyleFactory(
                warning, ResourceHelpers.sp(21), bold, rajdhani, ResourceHelpers.decimalSp(0.2d), 0, ResourceHelpers.sp(24), 16645976);

        titleLarge = new TextStyleFactory(
                warning, ResourceHelpers.sp(18), semiBold, rajdhani, ResourceHelpers.decimalSp(0.2d), 0, ResourceHelpers.sp(22), 16645976);

        titleMedium = new TextStyleFactory(
                warning, ResourceHelpers.sp(16), semiBold, rajdhani, ResourceHelpers.decimalSp(0.3d), 0, ResourceHelpers.sp(20), 16645976);

        // labelSmall is the one Rajdhani style given 0L as its colour.
        labelSmall = new TextStyleFactory(
                0L, ResourceHelpers.sp(13), semiBold, rajdhani, ResourceHelpers.decimalSp(0.3d), 0, ResourceHelpers.sp(14), 16645977);

        // buttonText is the only style on Chakra Petch, and it passes 2 sp where the headings pass
        // 0.2 or 0.3.
        buttonText = new TextStyleFactory(
                warning, ResourceHelpers.sp(11), semiBold, chakraPetch, ResourceHelpers.sp(2), 0, ResourceHelpers.sp(14), 16645976);

        // Body and caption styles pass null weight and family; monoCode sets only the Cascadia
        // Mono family.
        bodyLarge = new TextStyleFactory(
                AppColors.error, ResourceHelpers.sp(15), null, null, 0L, 0, ResourceHelpers.sp(22), 16646140);

        bodySmall = new TextStyleFactory(
                AppColors.disabled, ResourceHelpers.sp(13), null, null, 0L, 0, ResourceHelpers.sp(18), 16646140);

        captionText = new TextStyleFactory(
                AppColors.primary, ResourceHelpers.decimalSp(11.5d), null, null, 0L, 0, ResourceHelpers.sp(15), 16646140);

        monoCode = new TextStyleFactory(
                AppColors.error, ResourceHelpers.decimalSp(12.5d), null, cascadiaMono, 0L, 0, ResourceHelpers.sp(18), 16646108);
    }

    /**
     * Returns the shared static instance built in the initialiser.
     */
    public static TextStyleFactory getBodySmall() {
        return bodySmall;
    }
}
