/*
 * Holds the three s_2 font constants that TextStyleTokens assigns to its tokens.
 */
package app.ui.theme;

import k4.s_2;

public abstract class FontFamilies {
    public static final s_2 monoFont = s_2.T;
    public static final s_2 primaryFont = s_2.W;
    public static final s_2 secondaryFont = s_2.U;
}
