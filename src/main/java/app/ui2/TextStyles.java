/*
 * Builds the shared font families and text styles once, in the static initializer, and exposes
 * them as constants. Three font families are built first. Each style then combines a palette color
 * with a size, a line height and a letter spacing made by b0.d_2, and some styles also get a
 * weight and a family. The weight locals go both into the body family and into the styles, so
 * every style's weight names a font its family holds. getEmphasisStyle returns the same shared
 * instance as the field.
 */
package app.ui2;

import com.draralin.superterminal.R;

/** Font families and text styles shared across the UI. */
public abstract class TextStyles {

    /** Cascadia Mono font family. */
    public static final k4.l_2 monoFontFamily;

    public static final g4.n0_2 titleStyle;

    public static final g4.n0_2 subtitleStyle;

    public static final g4.n0_2 bodyStyle;

    public static final g4.n0_2 bodyLargeStyle;

    public static final g4.n0_2 captionStyle;

    /** Uses the Chakra Petch family. */
    public static final g4.n0_2 labelStyle;

    public static final g4.n0_2 primaryStyle;

    public static final g4.n0_2 emphasisStyle;

    public static final g4.n0_2 largeStyle;

    /** Uses the mono font family. */
    public static final g4.n0_2 buttonStyle;

    static {
        // The body family holds three fonts at weights U, V and W. V and W are kept in locals
        // because the styles below reuse them as their weight.
        k4.x_2[] bodyFonts = new k4.x_2[3];
        bodyFonts[0] = k8.b_2.b(R.font.rajdhani_medium, k4.s_2.U);
        k4.s_2 semiBold = k4.s_2.V;
        bodyFonts[1] = k8.b_2.b(R.font.rajdhani_semibold, semiBold);
        k4.s_2 bold = k4.s_2.W;
        bodyFonts[2] = k8.b_2.b(R.font.rajdhani_bold, bold);
        k4.l_2 bodyFamily = new k4.l_2(r9.l_2.b0(bodyFonts));
        // The label family holds only a semibold font at weight V, which matches labelStyle's
        // weight. The mono family holds one font at weight T.
        k4.x_2[] labelFonts = {k8.b_2.b(R.font.chakra_petch_semibold, semiBold)};
        k4.l_2 labelFamily = new k4.l_2(r9.l_2.b0(labelFonts));
        k4.x_2[] monoFonts = {k8.b_2.b(R.font.cascadia_mono, k4.s_2.T)};
        monoFontFamily = new k4.l_2(r9.l_2.b0(monoFonts));
        long titleSize = b0.d_2.t(27);
        long titleLineHeight = b0.d_2.t(30);
        long titleSpacing = b0.d_2.s(0.2);
        long foreground = Palette.foreground;
        // Title and subtitle are bold, and body and bodyLarge are semibold, all from the body
        // family.
        titleStyle = new g4.n0_2(foreground, titleSize, bold, bodyFamily, titleSpacing, 0, titleLineHeight, 16645976);
        long subtitleSize = b0.d_2.t(21);
        long subtitleLineHeight = b0.d_2.t(24);
        long subtitleSpacing = b0.d_2.s(0.2);
        subtitleStyle = new g4.n0_2(foreground, subtitleSize, bold, bodyFamily, subtitleSpacing, 0, subtitleLineHeight,
                16645976);
        long bodySize = b0.d_2.t(18);
        long bodyLineHeight = b0.d_2.t(22);
        long bodySpacing = b0.d_2.s(0.2);
        bodyStyle = new g4.n0_2(foreground, bodySize, semiBold, bodyFamily, bodySpacing, 0, bodyLineHeight, 16645976);
        // bodyLargeStyle is smaller than bodyStyle despite its name: size 16 against 18, and line
        // height 20 against 22.
        long bodyLargeSize = b0.d_2.t(16);
        long bodyLargeLineHeight = b0.d_2.t(20);
        long bodyLargeSpacing = b0.d_2.s(0.3);
        bodyLargeStyle = new g4.n0_2(foreground, bodyLargeSize, semiBold, bodyFamily, bodyLargeSpacing, 0,
                bodyLargeLineHeight, 16645976);
        long captionSize = b0.d_2.t(13);
        long captionLineHeight = b0.d_2.t(14);
        long captionSpacing = b0.d_2.s(0.3);
        // captionStyle passes 0L where the others pass a palette color, and ends with a different
        // trailing integer.
        captionStyle = new g4.n0_2(0L, captionSize, semiBold, bodyFamily, captionSpacing, 0, captionLineHeight,
                16645977);
        long labelSize = b0.d_2.t(11);
        long labelLineHeight = b0.d_2.t(14);
        // This spacing comes from t(2), while every other non-zero spacing comes from s.
        long labelSpacing = b0.d_2.t(2);
        labelStyle = new g4.n0_2(foreground, labelSize, semiBold, labelFamily, labelSpacing, 0, labelLineHeight,
                16645976);
        long primarySize = b0.d_2.t(15);
        long primaryLineHeight = b0.d_2.t(22);
        long textPrimary = Palette.textPrimary;
        // Primary, emphasis and large give no weight, no family and 0L spacing. They differ in
        // color, from textPrimary to textTertiary.
        primaryStyle = new g4.n0_2(textPrimary, primarySize, null, null, 0L, 0, primaryLineHeight, 16646140);
        long emphasisSize = b0.d_2.t(13);
        long emphasisLineHeight = b0.d_2.t(18);
        long textSecondary = Palette.textSecondary;
        emphasisStyle = new g4.n0_2(textSecondary, emphasisSize, null, null, 0L, 0, emphasisLineHeight, 16646140);
        // largeStyle is the smallest of these three styles at 11.5.
        long largeSize = b0.d_2.s(11.5);
        long largeLineHeight = b0.d_2.t(15);
        long textTertiary = Palette.textTertiary;
        largeStyle = new g4.n0_2(textTertiary, largeSize, null, null, 0L, 0, largeLineHeight, 16646140);
        long buttonSize = b0.d_2.s(12.5);
        long buttonLineHeight = b0.d_2.t(18);
        // buttonStyle is the only style that uses the mono family.
        buttonStyle = new g4.n0_2(textPrimary, buttonSize, null, monoFontFamily, 0L, 0, buttonLineHeight, 16646108);
    }

    public static final g4.n0_2 overline = labelStyle;
    public static final g4.n0_2 label = bodyStyle;
    public static final g4.n0_2 body = primaryStyle;
    public static final g4.n0_2 small = emphasisStyle;
    public static final g4.n0_2 input = primaryStyle;
    public static final g4.n0_2 monogram = labelStyle;
    public static final g4.n0_2 title = subtitleStyle;
    public static final g4.n0_2 note = emphasisStyle;
    public static final g4.n0_2 caption = largeStyle;
    public static final g4.n0_2 kickerStyle = labelStyle;
    public static final k4.l_2 monoFamily = monoFontFamily;
    public static final g4.n0_2 noteStyle = emphasisStyle;
    public static final g4.n0_2 smallStyle = emphasisStyle;
    public static final g4.n0_2 mono = buttonStyle;
    public static final g4.n0_2 titleSmall = bodyLargeStyle;

    public static g4.n0_2 getEmphasisStyle() {
        return emphasisStyle;
    }
}
