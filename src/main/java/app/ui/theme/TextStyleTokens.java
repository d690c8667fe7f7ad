/*
 * Builds thirty text style tokens in one static initializer, each made of five fields sharing a
 * number: a u_2 color, a long size, a long weight, a long spacing and an s_2 font. Sizes and most
 * spacings come from j0.f_2.s with a double, and weights from j0.f_2.t with an int. Most color and
 * font fields copy the field of the token before, so a value set early flows down the chain until
 * a token restarts it from FontFamilies or reaches back to an earlier token.
 */
package app.ui.theme;

import k4.s_2;
import k4.u_2;
import s4.o_2;
import s4.p_2;

public abstract class TextStyleTokens {
    /**
     * Every color field ends up holding k4.i_2.Q, because token 1 reads it and each later token
     * copies the one numbered just before it.
     */
    public static final u_2 colorToken1;
    public static final u_2 colorToken10;
    public static final u_2 colorToken11;
    public static final u_2 colorToken12;
    public static final u_2 colorToken13;
    public static final u_2 colorToken14;
    public static final u_2 colorToken15;
    public static final u_2 colorToken16;
    public static final u_2 colorToken17;
    public static final u_2 colorToken18;
    public static final u_2 colorToken19;
    public static final u_2 colorToken2;
    public static final u_2 colorToken20;
    public static final u_2 colorToken21;
    public static final u_2 colorToken22;
    public static final u_2 colorToken23;
    public static final u_2 colorToken24;
    public static final u_2 colorToken25;
    public static final u_2 colorToken26;
    public static final u_2 colorToken27;
    public static final u_2 colorToken28;
    public static final u_2 colorToken29;
    public static final u_2 colorToken3;
    public static final u_2 colorToken30;
    public static final u_2 colorToken4;
    public static final u_2 colorToken5;
    public static final u_2 colorToken6;
    public static final u_2 colorToken7;
    public static final u_2 colorToken8;
    public static final u_2 colorToken9;
    /**
     * Through the copy chain, tokens 1 to 9 and 13 get monoFont; tokens 10 to 12, 14 to 24 and 28
     * get secondaryFont; and tokens 25 to 27, 29 and 30 get primaryFont.
     */
    public static final s_2 fontToken1;
    public static final s_2 fontToken10;
    public static final s_2 fontToken11;
    public static final s_2 fontToken12;
    public static final s_2 fontToken13;
    public static final s_2 fontToken14;
    public static final s_2 fontToken15;
    public static final s_2 fontToken16;
    public static final s_2 fontToken17;
    public static final s_2 fontToken18;
    public static final s_2 fontToken19;
    public static final s_2 fontToken2;
    public static final s_2 fontToken20;
    public static final s_2 fontToken21;
    public static final s_2 fontToken22;
    public static final s_2 fontToken23;
    public static final s_2 fontToken24;
    public static final s_2 fontToken25;
    public static final s_2 fontToken26;
    public static final s_2 fontToken27;
    public static final s_2 fontToken28;
    public static final s_2 fontToken29;
    public static final s_2 fontToken3;
    public static final s_2 fontToken30;
    public static final s_2 fontToken4;
    public static final s_2 fontToken5;
    public static final s_2 fontToken6;
    public static final s_2 fontToken7;
    public static final s_2 fontToken8;
    public static final s_2 fontToken9;
    /**
     * Sizes are built by j0.f_2.s from a double and range from 16.0 to 64.0 across the thirty
     * tokens.
     */
    public static final long sizeToken1;
    public static final long sizeToken10;
    public static final long sizeToken11;
    public static final long sizeToken12;
    public static final long sizeToken13;
    public static final long sizeToken14;
    public static final long sizeToken15;
    public static final long sizeToken16;
    public static final long sizeToken17;
    public static final long sizeToken18;
    public static final long sizeToken19;
    public static final long sizeToken2;
    public static final long sizeToken20;
    public static final long sizeToken21;
    public static final long sizeToken22;
    public static final long sizeToken23;
    public static final long sizeToken24;
    public static final long sizeToken25;
    public static final long sizeToken26;
    public static final long sizeToken27;
    public static final long sizeToken28;
    public static final long sizeToken29;
    public static final long sizeToken3;
    public static final long sizeToken30;
    public static final long sizeToken4;
    public static final long sizeToken5;
    public static final long sizeToken6;
    public static final long sizeToken7;
    public static final long sizeToken8;
    public static final long sizeToken9;
    /**
     * Spacing is mostly j0.f_2.s of a double between 0.0 and 0.5, but token 4 is built by
     * negation, and tokens 19 to 24 and 28 are built by j0.f_2.t(0).
     */
    public static final long spacingToken1;
    public static final long spacingToken10;
    public static final long spacingToken11;
    public static final long spacingToken12;
    public static final long spacingToken13;
    public static final long spacingToken14;
    public static final long spacingToken15;
    public static final long spacingToken16;
    public static final long spacingToken17;
    public static final long spacingToken18;
    public static final long spacingToken19;
    public static final long spacingToken2;
    public static final long spacingToken20;
    public static final long spacingToken21;
    public static final long spacingToken22;
    public static final long spacingToken23;
    public static final long spacingToken24;
    public static final long spacingToken25;
    public static final long spacingToken26;
    public static final long spacingToken27;
    public static final long spacingToken28;
    public static final long spacingToken29;
    public static final long spacingToken3;
    public static final long spacingToken30;
    public static final long spacingToken4;
    public static final long spacingToken5;
    public static final long spacingToken6;
    public static final long spacingToken7;
    public static final long spacingToken8;
    public static final long spacingToken9;
    /**
     * Weights are built by j0.f_2.t from an int between 11 and 57, and larger sizes are paired
     * with larger weights, for example 64.0 with 57 and 28.0 with 22.
     */
    public static final long weightToken1;
    public static final long weightToken10;
    public static final long weightToken11;
    public static final long weightToken12;
    public static final long weightToken13;
    public static final long weightToken14;
    public static final long weightToken15;
    public static final long weightToken16;
    public static final long weightToken17;
    public static final long weightToken18;
    public static final long weightToken19;
    public static final long weightToken2;
    public static final long weightToken20;
    public static final long weightToken21;
    public static final long weightToken22;
    public static final long weightToken23;
    public static final long weightToken24;
    public static final long weightToken25;
    public static final long weightToken26;
    public static final long weightToken27;
    public static final long weightToken28;
    public static final long weightToken29;
    public static final long weightToken3;
    public static final long weightToken30;
    public static final long weightToken4;
    public static final long weightToken5;
    public static final long weightToken6;
    public static final long weightToken7;
    public static final long weightToken8;
    public static final long weightToken9;

    static {
        s_2 primary = FontFamilies.primaryFont;
        // colorToken1 is the only read of k4.i_2.Q, so a new value here reaches all thirty colors.
        colorToken1 = k4.i_2.Q;
        sizeToken1 = j0.f_2.s(24.0);
        weightToken1 = j0.f_2.t(16);
        spacingToken1 = j0.f_2.s(0.5);
        fontToken1 = FontFamilies.monoFont;
        // Each copy reads a static final assigned above it, and Java refuses to compile a read of
        // a blank final before its assignment, so these lines cannot move above their sources.
        colorToken2 = colorToken1;
        sizeToken2 = j0.f_2.s(20.0);
        weightToken2 = j0.f_2.t(14);
        spacingToken2 = j0.f_2.s(0.2);
        fontToken2 = fontToken1;
        colorToken3 = colorToken2;
        sizeToken3 = j0.f_2.s(16.0);
        weightToken3 = j0.f_2.t(12);
        spacingToken3 = j0.f_2.s(0.4);
        fontToken3 = fontToken2;
        colorToken4 = colorToken3;
        // Tokens 4 to 9 step from 64.0 with 57 down to 32.0 with 24, and tokens 19 to 24 repeat
        // exactly these pairs with secondaryFont and a j0.f_2.t(0) spacing.
        sizeToken4 = j0.f_2.s(64.0);
        weightToken4 = j0.f_2.t(57);
        // Negated spacing keeps the unit of the original value
        long trackingBase = j0.f_2.s(0.2);
        p_2[] units = o_2.b;
        // The mask keeps bits 32 to 39 of the long from j0.f_2.s(0.2), the same spacing input
        // token 2 uses, and a zero there reaches s4.i_2.a with the Unspecified message.
        // spacingToken4 is then packed by j0.f_2.D from those bits and the negated o_2.c of that
        // long.
        long unitBits = trackingBase & 0xff00000000L;
        if (unitBits == 0L) {
            s4.i_2.a("Cannot perform operation for Unspecified type.");
        }
        spacingToken4 = j0.f_2.D(unitBits, -o_2.c(trackingBase));
        fontToken4 = fontToken3;
        colorToken5 = colorToken4;
        sizeToken5 = j0.f_2.s(52.0);
        weightToken5 = j0.f_2.t(45);
        spacingToken5 = j0.f_2.s(0.0);
        fontToken5 = fontToken4;
        colorToken6 = colorToken5;
        sizeToken6 = j0.f_2.s(44.0);
        weightToken6 = j0.f_2.t(36);
        spacingToken6 = j0.f_2.s(0.0);
        fontToken6 = fontToken5;
        colorToken7 = colorToken6;
        sizeToken7 = j0.f_2.s(40.0);
        weightToken7 = j0.f_2.t(32);
        spacingToken7 = j0.f_2.s(0.0);
        fontToken7 = fontToken6;
        colorToken8 = colorToken7;
        sizeToken8 = j0.f_2.s(36.0);
        weightToken8 = j0.f_2.t(28);
        spacingToken8 = j0.f_2.s(0.0);
        fontToken8 = fontToken7;
        colorToken9 = colorToken8;
        sizeToken9 = j0.f_2.s(32.0);
        weightToken9 = j0.f_2.t(24);
        spacingToken9 = j0.f_2.s(0.0);
        fontToken9 = fontToken8;
        colorToken10 = colorToken9;
        sizeToken10 = j0.f_2.s(20.0);
        weightToken10 = j0.f_2.t(14);
        spacingToken10 = j0.f_2.s(0.1);
        // Token 10 restarts the font chain from secondaryFont, and tokens 10 to 12 are repeated as
        // tokens 25 to 27 with primaryFont.
        fontToken10 = FontFamilies.secondaryFont;
        colorToken11 = colorToken10;
        sizeToken11 = j0.f_2.s(16.0);
        weightToken11 = j0.f_2.t(12);
        spacingToken11 = j0.f_2.s(0.5);
        fontToken11 = fontToken10;
        colorToken12 = colorToken11;
        sizeToken12 = j0.f_2.s(16.0);
        weightToken12 = j0.f_2.t(11);
        spacingToken12 = j0.f_2.s(0.5);
        fontToken12 = fontToken11;
        colorToken13 = colorToken12;
        sizeToken13 = j0.f_2.s(28.0);
        weightToken13 = j0.f_2.t(22);
        spacingToken13 = j0.f_2.s(0.0);
        // Token 13 takes its font from token 9 rather than token 12, so it keeps monoFont while
        // its neighbours use secondaryFont.
        fontToken13 = fontToken9;
        colorToken14 = colorToken13;
        sizeToken14 = j0.f_2.s(24.0);
        weightToken14 = j0.f_2.t(16);
        spacingToken14 = j0.f_2.s(0.2);
        // Token 14 reaches back to token 12 for its font, which brings back secondaryFont, and
        // that font then runs through token 24.
        fontToken14 = fontToken12;
        colorToken15 = colorToken14;
        sizeToken15 = j0.f_2.s(20.0);
        weightToken15 = j0.f_2.t(14);
        spacingToken15 = j0.f_2.s(0.1);
        fontToken15 = fontToken14;
        colorToken16 = colorToken15;
        // Tokens 16 and 17 share size and weight with tokens 14 and 15 but use spacing of 0.15 and
        // 0.25 instead of 0.2 and 0.1, and token 18 matches token 3 apart from its font.
        sizeToken16 = j0.f_2.s(24.0);
        weightToken16 = j0.f_2.t(16);
        spacingToken16 = j0.f_2.s(0.15);
        fontToken16 = fontToken15;
        colorToken17 = colorToken16;
        sizeToken17 = j0.f_2.s(20.0);
        weightToken17 = j0.f_2.t(14);
        spacingToken17 = j0.f_2.s(0.25);
        fontToken17 = fontToken16;
        colorToken18 = colorToken17;
        sizeToken18 = j0.f_2.s(16.0);
        weightToken18 = j0.f_2.t(12);
        spacingToken18 = j0.f_2.s(0.4);
        fontToken18 = fontToken17;
        colorToken19 = colorToken18;
        sizeToken19 = j0.f_2.s(64.0);
        weightToken19 = j0.f_2.t(57);
        // From here through token 24, spacing comes from j0.f_2.t(0), the int factory used for
        // weights, where tokens 5 to 9 use j0.f_2.s(0.0).
        spacingToken19 = j0.f_2.t(0);
        fontToken19 = fontToken18;
        colorToken20 = colorToken19;
        sizeToken20 = j0.f_2.s(52.0);
        weightToken20 = j0.f_2.t(45);
        spacingToken20 = j0.f_2.t(0);
        fontToken20 = fontToken19;
        colorToken21 = colorToken20;
        sizeToken21 = j0.f_2.s(44.0);
        weightToken21 = j0.f_2.t(36);
        spacingToken21 = j0.f_2.t(0);
        fontToken21 = fontToken20;
        colorToken22 = colorToken21;
        sizeToken22 = j0.f_2.s(40.0);
        weightToken22 = j0.f_2.t(32);
        spacingToken22 = j0.f_2.t(0);
        fontToken22 = fontToken21;
        colorToken23 = colorToken22;
        sizeToken23 = j0.f_2.s(36.0);
        weightToken23 = j0.f_2.t(28);
        spacingToken23 = j0.f_2.t(0);
        fontToken23 = fontToken22;
        colorToken24 = colorToken23;
        sizeToken24 = j0.f_2.s(32.0);
        weightToken24 = j0.f_2.t(24);
        spacingToken24 = j0.f_2.t(0);
        fontToken24 = fontToken23;
        colorToken25 = colorToken24;
        sizeToken25 = j0.f_2.s(20.0);
        weightToken25 = j0.f_2.t(14);
        spacingToken25 = j0.f_2.s(0.1);
        // Token 25 starts a chain from primaryFont that tokens 26 and 27 copy.
        fontToken25 = FontFamilies.primaryFont;
        colorToken26 = colorToken25;
        sizeToken26 = j0.f_2.s(16.0);
        weightToken26 = j0.f_2.t(12);
        spacingToken26 = j0.f_2.s(0.5);
        fontToken26 = fontToken25;
        colorToken27 = colorToken26;
        sizeToken27 = j0.f_2.s(16.0);
        weightToken27 = j0.f_2.t(11);
        spacingToken27 = j0.f_2.s(0.5);
        fontToken27 = fontToken26;
        colorToken28 = colorToken27;
        // Token 28 repeats token 13's size and weight but uses j0.f_2.t(0) spacing, and it takes
        // its font from token 24, which is secondaryFont, rather than from token 27.
        sizeToken28 = j0.f_2.s(28.0);
        weightToken28 = j0.f_2.t(22);
        spacingToken28 = j0.f_2.t(0);
        fontToken28 = fontToken24;
        colorToken29 = colorToken28;
        sizeToken29 = j0.f_2.s(24.0);
        weightToken29 = j0.f_2.t(16);
        spacingToken29 = j0.f_2.s(0.15);
        // Token 29 skips token 28 and copies token 27's font, so tokens 29 and 30 return to
        // primaryFont. Their size, weight and spacing match tokens 16 and 15.
        fontToken29 = fontToken27;
        colorToken30 = colorToken29;
        sizeToken30 = j0.f_2.s(20.0);
        weightToken30 = j0.f_2.t(14);
        spacingToken30 = j0.f_2.s(0.1);
        fontToken30 = fontToken29;
    }
}
