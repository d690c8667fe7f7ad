/*
 * Maps one argument to one result, with the behavior fixed by the $r8$classId chosen at
 * construction: h switches on it, and each case is a separate function with no state shared
 * between cases. Ids 1, 2 and 5 draw layered figures on the f3.d_2 argument, packing pairs of
 * floats into longs before each call. Ids 7 to 10 derive Boolean or Long values from a SessionRow
 * or a group of them. Ids 11 to 20 build PathStyle values, several driven by a Double time through
 * sine waves. Any other id formats a Byte as hex, and cases run only for their drawing return
 * p9.n_2.a.
 */
package app.ui4;

import app.bridge.SessionRow;
import app.bridge.SharedFile;
import app.mascot.PathStyle;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MultiFunction implements ea.c_2 {

    /**
     * Selects the case of h; it is final and set only by the constructor, so one instance always
     * runs the same case.
     */
    public final int $r8$classId;

    public MultiFunction(int i) {
        this.$r8$classId = i;
    }

    /**
     * Casts obj to the type its case expects, so a value of another type throws
     * ClassCastException; ids above 20 or below 0 reach the default branch.
     */
    @Override
    public final Object h(Object obj) {
        p9.n_2 unit = p9.n_2.a;
        switch (this.$r8$classId) {
            case 0:
                // Integer division truncates toward zero: 13 gives 2 and -13 gives -2; a null obj
                // throws NullPointerException on unboxing.
                return Integer.valueOf(((Integer) obj).intValue() / 6);
            case 1: {
                f3.d_2 drawScope = (f3.d_2) obj;
                // The upper 32 bits of c() are read as the float width; the lower 32 bits, masked,
                // are the float scaled by 0.55 for centerY.
                float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                float two = 2;
                float centerY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.55F;
                // Packs two floats into one long, the first in the upper 32 bits and the second in
                // the lower; the mask stops a negative second value's sign extension from
                // overwriting the upper half. Every position and size below is packed this way.
                long center = (long) Float.floatToRawIntBits(width / two) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // Example: if c3.e_2.b returns 200, radius is 84 and glowRadius is 100.8, a fifth
                // beyond the radius.
                float radius = c3.e_2.b(drawScope.c()) * 0.42F;
                d3.q_2[] glowColors = new d3.q_2[2];
                long glowColor = d3.v_2.c(872368668);
                glowColors[0] = new d3.q_2(glowColor);
                long transparent = d3.q_2.f;
                glowColors[1] = new d3.q_2(transparent);
                List glowList = q9.l_2.P(glowColors);
                float glowRadius = 1.2F * radius;
                // The same center and glowRadius go both into the brush from r7.g_2.c and into s0,
                // so the gradient and the drawn area share one extent.
                drawScope.s0(r7.g_2.c(glowList, center, glowRadius, 8), glowRadius, center);
                long ringColor = d3.v_2.c(695895956);
                float ringWidth = drawScope.v(1);
                f3.d_2.F(drawScope, ringColor, radius, center, new f3.g_2(ringWidth, 0.0F, 0, 0, 30), 104);
                long arcColor = d3.v_2.d(2868857372L);
                // The arc's bounding square runs from center minus radius to center plus radius on
                // both axes, matching the center and radius passed to F above.
                float arcLeft = Float.intBitsToFloat((int) (center >> 32)) - radius;
                float arcTop = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                float arcSide = radius * two;
                long arcSize = (long) Float.floatToRawIntBits(arcSide) << 32 | Float.floatToRawIntBits(arcSide) & 0xffffffffL;
                float arcWidth = drawScope.v((float) 2.5);
                drawScope.L(arcColor, 205.0F, 52.0F, arcTopLeft, arcSize, new f3.g_2(arcWidth, 0.0F, 1, 0, 26));
                return unit;
            }
            case 2: {
                f3.d_2 drawScope2 = (f3.d_2) obj;
                // Unlike cases 1 and 5, the horizontal center is a fixed v(92) rather than half
                // the width read from c(), so it does not follow the width.
                float centerX = drawScope2.v(92);
                // floorY is the height from the low 32 bits of c() minus v(14).
                float floorY = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL)) - drawScope2.v(14);
                d3.q_2[] floorColors = new d3.q_2[2];
                long floorStart = d3.v_2.c(1090472476);
                floorColors[0] = new d3.q_2(floorStart);
                long floorEnd = d3.v_2.c(16730652);
                floorColors[1] = new d3.q_2(floorEnd);
                List floorList = q9.l_2.P(floorColors);
                long floorCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(floorY) & 0xffffffffL;
                float floorHalfWidth = 80;
                d3.e0_2 floorBrush = r7.g_2.c(floorList, floorCenter, drawScope2.v(floorHalfWidth), 8);
                // The rectangle's left and top step back v(80) and v(16) from (centerX, floorY),
                // half of its v(160) by v(32) size.
                float floorLeft = centerX - drawScope2.v(floorHalfWidth);
                float floorTop = floorY - drawScope2.v(16);
                long floorTopLeft = (long) Float.floatToRawIntBits(floorLeft) << 32 | Float.floatToRawIntBits(floorTop) & 0xffffffffL;
                float floorWidth = drawScope2.v(160);
                float floorHeight = drawScope2.v(32);
                drawScope2.e(floorBrush, floorTopLeft, (long) Float.floatToRawIntBits(floorWidth) << 32 | Float.floatToRawIntBits(floorHeight) & 0xffffffffL);
                // Here radius is fixed at v(64) rather than a fraction of b(c()); example: with
                // v(64) at 128, glowRadius is 166.4 and the arc square is 256 wide.
                float radius = drawScope2.v(64);
                float centerY = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL)) * 0.53F;
                d3.q_2[] glowColors = new d3.q_2[2];
                long glowColor = d3.v_2.c(452938268);
                glowColors[0] = new d3.q_2(glowColor);
                long transparent = d3.q_2.f;
                glowColors[1] = new d3.q_2(transparent);
                List glowList = q9.l_2.P(glowColors);
                long glowCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float glowRadius = 1.3F * radius;
                drawScope2.s0(r7.g_2.c(glowList, glowCenter, glowRadius, 8), glowRadius,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                long ringColor = d3.v_2.c(612009876);
                long ringCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float ringWidth = drawScope2.v(1);
                f3.d_2.F(drawScope2, ringColor, radius, ringCenter, new f3.g_2(ringWidth, 0.0F, 0, 0, 30), 104);
                long arcColor = d3.v_2.d(2583644700L);
                float arcLeft = centerX - radius;
                float arcTop = centerY - radius;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                float f = 2;
                float arcSide = radius * f;
                long arcSize = (long) Float.floatToRawIntBits(arcSide) << 32 | Float.floatToRawIntBits(arcSide) & 0xffffffffL;
                float arcWidth = drawScope2.v(f);
                drawScope2.L(arcColor, 200.0F, 48.0F, arcTopLeft, arcSize, new f3.g_2(arcWidth, 0.0F, 1, 0, 26));
                // The accent arc reuses the arc's bounding square and stroke width with its own
                // color and the smaller pair 20 and 26.
                long accentColor = d3.v_2.c(1434093460);
                long accentTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                long accentSize = (long) Float.floatToRawIntBits(arcSide) << 32 | Float.floatToRawIntBits(arcSide) & 0xffffffffL;
                float accentWidth = drawScope2.v(f);
                drawScope2.L(accentColor, 20.0F, 26.0F, accentTopLeft, accentSize, new f3.g_2(accentWidth, 0.0F, 1, 0, 26));
                return unit;
            }
            case 3: {
                // Reading the static field initializes TabList on first use; the case then just
                // returns unit.
                List tabs = TabList.tabs;
                return unit;
            }
            case 4: {
                // Builds values from d1.e_2.m with 220 and 140 as first argument and returns them
                // together in a new c1.g0_2, so each call creates a new pair.
                c1.t0_2 enterTransition = c1.o0_2.b(d1.e_2.m(220, 0, null, 6), 2);
                c1.u0_2 exitTransition = c1.o0_2.c(d1.e_2.m(140, 0, null, 6), 2);
                int duration = c1.l_2.b;
                return new c1.g0_2(enterTransition, exitTransition);
            }
            case 5: {
                f3.d_2 drawScope3 = (f3.d_2) obj;
                float width = Float.intBitsToFloat((int) (drawScope3.c() >> 32));
                float f2 = 2;
                // centerY uses 0.52 of the height and radius 0.4 of b(c()), against 0.55 and 0.42
                // in case 1.
                float centerY = Float.intBitsToFloat((int) (drawScope3.c() & 0xffffffffL)) * 0.52F;
                long center = (long) Float.floatToRawIntBits(width / f2) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float radius = c3.e_2.b(drawScope3.c()) * 0.4F;
                float height = Float.intBitsToFloat((int) (drawScope3.c() & 0xffffffffL));
                float floorOffset = 18;
                // floorOffset serves twice: floorY is the height minus v(18), and the floor
                // rectangle's top is floorY minus v(18) again.
                float floorY = height - drawScope3.v(floorOffset);
                d3.q_2[] glowColors = new d3.q_2[2];
                long glowColor = d3.v_2.c(788482588);
                glowColors[0] = new d3.q_2(glowColor);
                long transparent = d3.q_2.f;
                glowColors[1] = new d3.q_2(transparent);
                List glowList = q9.l_2.P(glowColors);
                float glowRadius = 1.35F * radius;
                drawScope3.s0(r7.g_2.c(glowList, center, glowRadius, 8), glowRadius, center);
                long ringColor = d3.v_2.c(612009876);
                float one = 1;
                float ringWidth = drawScope3.v(one);
                // Two rings share the center, the inner at radius and the outer at 1.22 times
                // radius, each stroked v(1) wide; example: radius 80 gives an outer ring at 97.6
                // and a glow of 108.
                f3.d_2.F(drawScope3, ringColor, radius, center, new f3.g_2(ringWidth, 0.0F, 0, 0, 30), 104);
                long outerRingColor = d3.v_2.c(343574420);
                float outerRingWidth = drawScope3.v(one);
                f3.d_2.F(drawScope3, outerRingColor, 1.22F * radius, center, new f3.g_2(outerRingWidth, 0.0F, 0, 0, 30), 104);
                long jColorFromLong3 = d3.v_2.d(2868857372L);
                // centerXBits and centerYBits keep the unpacked center halves so the arc, accent
                // and floor below reuse the same coordinates.
                int centerXBits = (int) (center >> 32);
                float arcLeft = Float.intBitsToFloat(centerXBits) - radius;
                int centerYBits = (int) (center & 0xffffffffL);
                float arcTop = Float.intBitsToFloat(centerYBits) - radius;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                float arcSide = radius * f2;
                // arcSideHigh is a long, so the int is sign-extended, but the shift by 32 in the
                // call discards those upper bits; arcSideLow is masked on use, giving the same
                // packed size as in the other cases.
                long arcSideHigh = Float.floatToRawIntBits(arcSide);
                int arcSideLow = Float.floatToRawIntBits(arcSide);
                float arcWidth = drawScope3.v((float) 2.5);
                drawScope3.L(jColorFromLong3, 198.0F, 54.0F, arcTopLeft, arcSideHigh << 32 | arcSideLow & 0xffffffffL,
                        new f3.g_2(arcWidth, 0.0F, 1, 0, 26));
                long jColorFromInt = d3.v_2.c(1719306132);
                float accentLeft = Float.intBitsToFloat(centerXBits) - radius;
                float accentTop = Float.intBitsToFloat(centerYBits) - radius;
                long accentTopLeft = (long) Float.floatToRawIntBits(accentLeft) << 32 | Float.floatToRawIntBits(accentTop) & 0xffffffffL;
                long accentSideHigh = Float.floatToRawIntBits(arcSide);
                // The operands are swapped relative to other packings, but | is commutative, so
                // accentSize equals the arc's packed size.
                long accentSize = Float.floatToRawIntBits(arcSide) & 0xffffffffL | accentSideHigh << 32;
                float accentWidth = drawScope3.v(f2);
                drawScope3.L(jColorFromInt, 12.0F, 30.0F, accentTopLeft, accentSize, new f3.g_2(accentWidth, 0.0F, 1, 0, 26));
                long floorColor = d3.v_2.c(1442794012);
                List floorList = q9.l_2.P(new d3.q_2[]{new d3.q_2(floorColor), new d3.q_2(transparent)});
                // The floor gradient is centered on the figure's center x at floorY, with radius
                // v(90) matching the rectangle's half width.
                long floorCenter = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits)) << 32
                        | Float.floatToRawIntBits(floorY) & 0xffffffffL;
                float floorHalfWidth = 90;
                d3.e0_2 floorBrush = r7.g_2.c(floorList, floorCenter, drawScope3.v(floorHalfWidth), 8);
                // The rectangle spans v(90) either side of the center x and starts v(18) above
                // floorY, with size v(180) by v(36); the swapped packing at floorTopLeft still
                // puts floorLeft in the upper half.
                float floorLeft = Float.intBitsToFloat(centerXBits) - drawScope3.v(floorHalfWidth);
                float floorTop = floorY - drawScope3.v(floorOffset);
                long floorLeftBits = Float.floatToRawIntBits(floorLeft);
                long floorTopLeft = Float.floatToRawIntBits(floorTop) & 0xffffffffL | floorLeftBits << 32;
                float floorWidth = drawScope3.v(180);
                float floorHeight = drawScope3.v(36);
                drawScope3.e(floorBrush, floorTopLeft, (long) Float.floatToRawIntBits(floorWidth) << 32 | Float.floatToRawIntBits(floorHeight) & 0xffffffffL);
                return unit;
            }
            case 6:
                SharedFile sharedFile = (SharedFile) obj;
                return sharedFile.nativeRef;
            case 7:
                // Running rows give false and stopped rows true, boxed to fit the Object return
                // type.
                return Boolean.valueOf(!((SessionRow) obj).running);
            case 8:
                // Negating reverses the order: 100 and 200 become -100 and -200, so later starts
                // give smaller values; Long.MIN_VALUE negates to itself.
                return Long.valueOf(-((SessionRow) obj).startedAt);
            case 9: {
                // True when no row of the group is still running.
                Iterable rows = (Iterable) ((p9.g_2) obj).Q;
                // A Collection is checked for emptiness without an iterator; any other empty
                // Iterable falls through the loop and also yields TRUE.
                if (rows instanceof Collection && ((Collection) rows).isEmpty()) {
                    return Boolean.TRUE;
                }
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    // Stops at the first running row, so rows after it are not examined.
                    if (((SessionRow) rowIterator.next()).running) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            case 10: {
                // Keeps the largest startedAt of the group's rows in latest, starting from the
                // first row.
                Iterator it = ((Iterable) ((p9.g_2) obj).Q).iterator();
                Long latest;
                if (!it.hasNext()) {
                    latest = null;
                } else {
                    latest = ((SessionRow) it.next()).startedAt;
                    while (it.hasNext()) {
                        Long startedAt = ((SessionRow) it.next()).startedAt;
                        // A negative compareTo means the kept value is smaller, so it is replaced;
                        // example: starts 5, 9, 7 keep 5, then 9, then 9.
                        if (latest.compareTo(startedAt) < 0) {
                            latest = startedAt;
                        }
                    }
                }
                // An empty group leaves latest null, mapped to 0, so the result is 0; otherwise
                // the maximum is negated as in case 8, so 9 becomes -9.
                return Long.valueOf(-(latest != null ? latest.longValue() : 0L));
            }
            case 11:
                // Cases 11, 16, 17 and 20 ignore obj and build a new PathStyle from constant
                // arrays on each call; the trailing int differs per case.
                return new PathStyle(new float[]{-0.06f, -0.06f}, new float[]{-0.1f, -0.1f}, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 2044);
            case 12: {
                // Cases 12 to 15, 18 and 19 unbox obj as a Double t for sine terms. Here the
                // second value of the second array is sin(9t)*0.32+1.38, moving between 1.06 and
                // 1.70 and equal to 1.38 at t=0.
                double time = ((Double) obj).doubleValue();
                return new PathStyle(new float[]{-0.06f, 1.0f}, new float[]{-0.1f, (float) ((Math.sin(time * 9.0d) * 0.32d) + 1.38d)}, new float[]{0.0f, -0.1f}, null, null, null, new float[]{0.0f, 1.0f}, 0.04f, 0.0f, 0.0f, 1848);
            }
            case 13:
                double dDoubleValue = ((Double) obj).doubleValue();
                // Each sine term has its own rate: at t=0 the first array starts at 0.3, the
                // second at -1.35 and both later float terms are 0; the first value swings between
                // 0.18 and 0.42.
                return new PathStyle(new float[]{(float) ((Math.sin(dDoubleValue * 2.3d) * 0.12d) + 0.3d), (float) (-0.08d)}, new float[]{(float) ((Math.sin(dDoubleValue * 3.1d) * 0.22d) - 1.35d), (float) (-0.12d)}, new float[]{(float) 0.35d, 0.0f}, null, null, null, null, (float) (Math.sin(dDoubleValue * 1.3d) * 0.025d), (float) (Math.sin(5.2d * dDoubleValue) * 1.4d), 0.0f, 1656);
            case 14:
                double dDoubleValue2 = ((Double) obj).doubleValue();
                // Only the float after the arrays moves here, between 0.045 and 0.075 as sin(0.9t)
                // runs from -1 to 1.
                return new PathStyle(new float[]{-0.35f, -1.3f}, new float[]{-1.45f, -2.08f}, new float[]{0.0f, -0.3f}, null, null, new float[]{0.0f, 1.0f}, new float[]{0.0f, 1.0f}, (float) ((Math.sin(dDoubleValue2 * 0.9d) * 0.015d) + 0.06d), 0.0f, 0.0f, 1816);
            case 15:
                double dDoubleValue3 = ((Double) obj).doubleValue();
                // Both second-array values stay within -1.12 to -0.98 at the same rate 16t, the
                // second shifted 2.1 radians ahead of the first.
                return new PathStyle(new float[]{-0.12f, -0.12f}, new float[]{(float) ((Math.sin(dDoubleValue3 * 16.0d) * 0.07d) - 1.05d), (float) ((Math.sin((dDoubleValue3 * 16.0d) + 2.1d) * 0.07d) - 1.05d)}, new float[]{-0.35f, -0.35f}, null, null, null, null, 0.0f, 2.5f, 0.02f, 1272);
            case 16:
                return new PathStyle(new float[]{-0.06f, 1.2f}, new float[]{-0.1f, 1.66f}, new float[]{0.0f, 0.3f}, null, null, null, new float[]{0.0f, 1.0f}, 0.1f, 0.0f, 0.0f, 1848);
            case 17:
                return new PathStyle(new float[]{0.25f, 1.25f}, new float[]{-0.25f, 1.6f}, new float[]{0.0f, 0.1f}, null, null, null, new float[]{0.0f, 1.0f}, -0.03f, 0.0f, 0.0f, 1848);
            case 18:
                double dDoubleValue4 = ((Double) obj).doubleValue();
                // The term sin(23t)*0.006 stays within plus or minus 0.006, while 1.5 and 0 after
                // it are constant.
                return new PathStyle(new float[]{-0.38f, -0.38f}, new float[]{-1.6f, -1.6f}, new float[]{-0.2f, -0.2f}, null, null, null, null, (float) (Math.sin(dDoubleValue4 * 23.0d) * 0.006d), 1.5f, 0.0f, 1656);
            case 19:
                double dDoubleValue5 = ((Double) obj).doubleValue();
                // Both first-array values move between 0.93 and 1.17 at rate 9.4t, the second one
                // radian ahead.
                return new PathStyle(new float[]{(float) ((Math.sin(dDoubleValue5 * 9.4d) * 0.12d) + 1.05d), (float) ((Math.sin((dDoubleValue5 * 9.4d) + 1.0d) * 0.12d) + 1.05d)}, new float[]{1.4f, 1.4f}, new float[]{0.1f, 0.1f}, null, null, new float[]{1.0f, 1.0f}, new float[]{1.0f, 1.0f}, 0.0f, 0.0f, 0.0f, 1944);
            case 20:
                return new PathStyle(new float[]{-0.14f, -0.14f}, new float[]{-0.06f, -0.06f}, null, new float[]{0.06f, 0.06f}, new float[]{-0.1f, -0.1f}, null, null, 0.2f, 7.0f, 0.03f, 1124);
            default:
                // Formats the Byte as two lowercase hex digits, taking negative bytes as unsigned:
                // 10 gives 0a and -1 gives ff. The copied one-element array serves as the varargs
                // array for format.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
        }
    }
}
