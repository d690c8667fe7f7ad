/*
 * Builds eight d_2 size constants in a static initializer, each from one float passed to r1.e_2.a,
 * running from 4 for sizeTiny up to 48 for sizeHuge.
 */
package app.ui.theme;

import r1.d_2;

public abstract class SizeTokens {
    public static final d_2 sizeCompact;
    public static final d_2 sizeHuge;
    public static final d_2 sizeLarge;
    public static final d_2 sizeMedium;
    public static final d_2 sizeRegular;
    public static final d_2 sizeSmall;
    public static final d_2 sizeTiny;
    public static final d_2 sizeWide;

    static {
        // Each raw float is kept in a local so that the same number feeds both its d_2 constant
        // and the r1.b_2 built further down.
        float huge = (float) 48.0;
        sizeHuge = r1.e_2.a(huge);
        float large = (float) 28.0;
        sizeLarge = r1.e_2.a(large);
        float wide = (float) 32.0;
        sizeWide = r1.e_2.a(wide);
        // The zero value gets no d_2 constant and is passed only to r1.b_2.
        float none = (float) 0.0;
        float tiny = (float) 4.0;
        sizeTiny = r1.e_2.a(tiny);
        float regular = (float) 16.0;
        sizeRegular = r1.e_2.a(regular);
        float medium = (float) 20.0;
        sizeMedium = r1.e_2.a(medium);
        float small = (float) 12.0;
        sizeSmall = r1.e_2.a(small);
        float compact = (float) 8.0;
        sizeCompact = r1.e_2.a(compact);
        new r1.b_2(huge);
        new r1.b_2(large);
        new r1.b_2(wide);
        new r1.b_2(tiny);
        new r1.b_2(regular);
        new r1.b_2(medium);
        new r1.b_2(small);
        new r1.b_2(none);
        new r1.b_2(compact);
    }
}
