/*
 * Packs about thirty unrelated one-argument functions into one class, and the constructor's id
 * fixes which one i runs. The branches fall into groups. Some read a field from Attachment,
 * SharedFile or SessionRow records. Some compute keys or predicates over SessionRow objects and
 * groups of them. Some paint layered backgrounds and canvas figures through an f3.d_2 scope. Two
 * build c1.g0_2 transition values. The rest map a double into an AvatarShape whose values are
 * mostly fixed and partly swing with sines of that double. No state is shared between calls or
 * between instances.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;

import app.avatar.AvatarShape;
import app.remote.Attachment;
import app.remote.SessionRow;
import app.remote.SharedFile;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ShapeLambdaSwitch implements fa.c_2 {
    /**
     * Set once in the constructor and read only by the switch in i, so an instance always runs the
     * same branch. Ids 0 to 28 have their own case, and every other value, negatives included,
     * runs the default branch.
     */
    public final int $id;

    public ShapeLambdaSwitch(int id) {
        this.$id = id;
    }

    /**
     * Each branch casts input to the type it expects, so an argument of the wrong type throws
     * ClassCastException before any work is done. Branches whose only job is drawing, or that
     * ignore their input, return the shared unit value.
     */
    @Override
    public final Object i(Object input) {
        Object animationSpec;
        int id = this.$id;
        q9.n_2 unit = q9.n_2.a;
        // Only case 16 reads this flag. It starts true, so a group with no rows, or with no
        // running row, yields true.
        boolean noneRunning = true;
        switch (id) {
            case 0:
                Attachment attachment = (Attachment) input;
                ga.k_2.e(attachment, "it");
                return attachment.name;
            // The string is passed to ga.k_2.e and otherwise ignored, and unit is always returned.
            case 1:
                ga.k_2.e((String) input, "it");
                return unit;
            case 2:
                f3.d_2 drawScope = (f3.d_2) input;
                ga.k_2.e(drawScope, "$this$drawBehind");
                f3.d_2.m(drawScope, d3.v_2.c(268388892), 0L, 0L, 126);
                return unit;
            case 3:
                // Paints in layers, each over the last: a ThemeColors.ColorSurface fill, then the
                // tiled bitmap, then two colour glows.
                f3.d_2 drawScope2 = (f3.d_2) input;
                ga.k_2.e(drawScope2, "$this$drawBehind");
                f3.d_2.m(drawScope2, ThemeColors.ColorSurface, 0L, 0L, 126);
                // The BitmapShader gets d3.v_2.r(1) as both its x and its y tile mode, and the
                // layer is drawn with 0.9f passed to i0.
                Bitmap tileBitmap = (Bitmap) TaskWidgets.tileBitmap.getValue();
                f3.d_2.i0(drawScope2, new d3.o_2(new BitmapShader(d3.v_2.h(new d3.f_2(tileBitmap)), d3.v_2.r(1), d3.v_2.r(1))), 0L, 0L, 0.9f, null, 118);
                List glow = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(343574420)), new d3.q_2(d3.q_2.f)});
                // Points and sizes in this class are longs that hold the x float's raw bits in the
                // high 32 bits and the y float's bits in the low 32. This one is the top-left
                // point (0,0), the centre of the first glow.
                long origin = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                // Masking each half with 0x7fffffff clears the float sign bit before the halves
                // are compared. On an 800 by 400 scope the first glow's radius comes out as 800 ×
                // 0.7 = 560.
                long size = drawScope2.c();
                // radius is the larger of |width| and |height|
                f3.d_2.i0(drawScope2, x8.d_2.j(glow, origin, Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (size & 0x7fffffffL))) * 0.7f, 8), 0L, 0L, 0.0f, null, 126);
                List glow2 = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(352274972)), new d3.q_2(d3.q_2.f)});
                float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope2.c() & 4294967295L));
                // The second glow is centred on the far corner (width, height), and its radius is
                // 0.6 of the same maximum. For 800 by 400 that is a centre of (800,400) and a
                // radius of 480.
                long corner = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                long size2 = drawScope2.c();
                f3.d_2.i0(drawScope2, x8.d_2.j(glow2, corner, Math.max(Float.intBitsToFloat((int) (size2 >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (size2 & 0x7fffffffL))) * 0.6f, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            case 4:
                // Java integer division truncates toward zero, so 20 gives 3, 5 gives 0 and -7
                // gives -1.
                return ((Integer) input).intValue() / 6;
            case 5:
                ga.k_2.e((c1.t_2) input, "$this$AnimatedContent");
                // Enter is built from d1.e_2.n(240, 60, ...) and exit from d1.e_2.n(140, 0, ...).
                // Unlike case 10, this branch also sets field d on the result to new
                // c1.b1_2(false).
                c1.t0_2 enter = c1.o0_2.b(d1.e_2.n(240, 60, null, 4), 2);
                c1.u0_2 exit = c1.o0_2.c(d1.e_2.n(140, 0, null, 6), 2);
                int b = c1.l_2.b;
                c1.g0_2 transform = new c1.g0_2(enter, exit);
                transform.d = new c1.b1_2(false);
                return transform;
            case 6:
                // Same mapping as case 4, for example 13 gives 2.
                return ((Integer) input).intValue() / 6;
            case 7:
                f3.d_2 drawScope3 = (f3.d_2) input;
                ga.k_2.e(drawScope3, "$this$Canvas");
                float two = 2;
                // The centre sits at half the width and 0.55 of the height. On a 300 by 400 canvas
                // whose minDimension is 300, the centre is (150,220), ringRadius is 126 and the halo radius
                // is 151.2.
                float centerX = Float.intBitsToFloat((int) (drawScope3.c() >> 32)) / two;
                float centerY = Float.intBitsToFloat((int) (drawScope3.c() & 4294967295L)) * 0.55f;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                float minDimension = c3.e_2.b(drawScope3.c());
                float ringRadius = 0.42f * minDimension;
                List halo = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(872368668)), new d3.q_2(d3.q_2.f)});
                float haloRadius = 1.2f * ringRadius;
                drawScope3.u0(x8.d_2.j(halo, center, haloRadius, 8), haloRadius, center);
                f3.d_2.E(drawScope3, d3.v_2.c(695895956), ringRadius, center, new f3.g_2(drawScope3.v(1), 0.0f, 0, 0, 30), 104);
                long arcColor = d3.v_2.d(2868857372L);
                // The arc's box starts ringRadius left of and ringRadius above the centre and is 2 × ringRadius on each side.
                // That makes it the square around the ring of radius ringRadius, so the arc follows that
                // ring.
                float arcLeft = Float.intBitsToFloat((int) (center >> 32)) - ringRadius;
                float arcTop = Float.intBitsToFloat((int) (center & 4294967295L)) - ringRadius;
                float arcSize = ringRadius * two;
                drawScope3.L(arcColor, 205.0f, 52.0f, (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 4294967295L, (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 4294967295L, new f3.g_2(drawScope3.v(2.5f), 0.0f, 1, 0, 26));
                return unit;
            case 8:
                f3.d_2 drawScope4 = (f3.d_2) input;
                ga.k_2.e(drawScope4, "$this$Canvas");
                // The value faceX is the shared x coordinate for both the shadow ellipse and the face.
                // The y coordinate groundY lies drawScope4.v(14) above the bottom edge.
                float faceX = drawScope4.v(92);
                float groundY = Float.intBitsToFloat((int) (drawScope4.c() & 4294967295L)) - drawScope4.v(14);
                List shadowColors = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(1090472476)), new d3.q_2(d3.v_2.c(16730652))});
                long shadowCenter = (long) Float.floatToRawIntBits(faceX) << 32 | Float.floatToRawIntBits(groundY) & 4294967295L;
                float shadowRadius = 80;
                d3.e0_2 shadowBrush = x8.d_2.j(shadowColors, shadowCenter, drawScope4.v(shadowRadius), 8);
                // The box width v(160) is twice shadowRadius and its left edge is v(80) left of faceX.
                // This centres the shadow box horizontally on the same x as its gradient centre.
                float shadowLeft = faceX - drawScope4.v(shadowRadius);
                float shadowTop = groundY - drawScope4.v(16);
                long shadowTopLeft = (long) Float.floatToRawIntBits(shadowLeft) << 32 | Float.floatToRawIntBits(shadowTop) & 4294967295L;
                float shadowWidth = drawScope4.v(160);
                float shadowHeight = drawScope4.v(32);
                drawScope4.e(shadowBrush, shadowTopLeft, (long) Float.floatToRawIntBits(shadowWidth) << 32 | Float.floatToRawIntBits(shadowHeight) & 4294967295L);
                float faceRadius = drawScope4.v(64);
                // The face is centred at (faceX, 0.53 × height) with radius faceRadius, and its glow reaches
                // 1.3 × faceRadius.
                float faceY = Float.intBitsToFloat((int) (drawScope4.c() & 4294967295L)) * 0.53f;
                List faceGlow = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(452938268)), new d3.q_2(d3.q_2.f)});
                long faceCenter = (long) Float.floatToRawIntBits(faceX) << 32 | Float.floatToRawIntBits(faceY) & 4294967295L;
                float glowRadius = 1.3f * faceRadius;
                drawScope4.u0(x8.d_2.j(faceGlow, faceCenter, glowRadius, 8), glowRadius, (long) Float.floatToRawIntBits(faceX) << 32 | Float.floatToRawIntBits(faceY) & 4294967295L);
                f3.d_2.E(drawScope4, d3.v_2.c(612009876), faceRadius, faceCenter, new f3.g_2(drawScope4.v(1), 0.0f, 0, 0, 30), 104);
                long arcColor2 = d3.v_2.d(2583644700L);
                // Both arcs share one box: a square of side 2 × faceRadius around faceCenter. The 200/48
                // pair and the 20/26 pair are the only difference between them.
                float arcLeft2 = faceX - faceRadius;
                float arcTop2 = faceY - faceRadius;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft2) << 32 | Float.floatToRawIntBits(arcTop2) & 4294967295L;
                float two2 = 2;
                float arcDiameter = faceRadius * two2;
                long arcBoxSize = (long) Float.floatToRawIntBits(arcDiameter) << 32 | Float.floatToRawIntBits(arcDiameter) & 4294967295L;
                drawScope4.L(arcColor2, 200.0f, 48.0f, arcTopLeft, arcBoxSize, new f3.g_2(drawScope4.v(two2), 0.0f, 1, 0, 26));
                long highlightColor = d3.v_2.c(1434093460);
                drawScope4.L(highlightColor, 20.0f, 26.0f, arcTopLeft, arcBoxSize, new f3.g_2(drawScope4.v(two2), 0.0f, 1, 0, 26));
                return unit;
            // The Boolean is unboxed and nothing is done with it, so null throws and anything else
            // yields unit.
            case 9:
                ((Boolean) input).booleanValue();
                animationSpec = CallScreenKt.tabs;
                return unit;
            case 10:
                ga.k_2.e((c1.t_2) input, "$this$AnimatedContent");
                // Same shape as case 5 but with 220 and 0 for enter, and it sets no extra field on
                // the result.
                c1.t0_2 enter2 = c1.o0_2.b(d1.e_2.n(220, 0, null, 6), 2);
                c1.u0_2 exit2 = c1.o0_2.c(d1.e_2.n(140, 0, null, 6), 2);
                int b2 = c1.l_2.b;
                return new c1.g0_2(enter2, exit2);
            case 11:
                f3.d_2 drawScope5 = (f3.d_2) input;
                ga.k_2.e(drawScope5, "$this$Canvas");
                float two3 = 2;
                // The centre is half the width and 0.52 of the height, the radius ringRadius2 is 0.4 ×
                // minDimension, and the halo reaches 1.35 × ringRadius2. With a minDimension of 200, ringRadius2 is
                // 80 and the halo radius is 108.
                float centerX2 = Float.intBitsToFloat((int) (drawScope5.c() >> 32)) / two3;
                float centerY2 = Float.intBitsToFloat((int) (drawScope5.c() & 4294967295L)) * 0.52f;
                long center2 = (long) Float.floatToRawIntBits(centerX2) << 32 | Float.floatToRawIntBits(centerY2) & 4294967295L;
                float minDimension2 = c3.e_2.b(drawScope5.c());
                float ringRadius2 = 0.4f * minDimension2;
                float shadowOffset = 18;
                // The shadow's vertical centre sits v(18) above the bottom edge. The same offset
                // is used again to place the top of its box.
                float shadowY = Float.intBitsToFloat((int) (drawScope5.c() & 4294967295L)) - drawScope5.v(shadowOffset);
                List halo2 = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(788482588)), new d3.q_2(d3.q_2.f)});
                float haloRadius2 = 1.35f * ringRadius2;
                drawScope5.u0(x8.d_2.j(halo2, center2, haloRadius2, 8), haloRadius2, center2);
                f3.d_2.E(drawScope5, d3.v_2.c(612009876), ringRadius2, center2, new f3.g_2(drawScope5.v(1), 0.0f, 0, 0, 30), 104);
                // A second outline ring at 1.22 × ringRadius2 surrounds the first. With ringRadius2 of 80 it has
                // radius 97.6.
                f3.d_2.E(drawScope5, d3.v_2.c(343574420), 1.22f * ringRadius2, center2, new f3.g_2(drawScope5.v(1), 0.0f, 0, 0, 30), 104);
                long arcColor3 = d3.v_2.d(2868857372L);
                float arcLeft3 = Float.intBitsToFloat((int) (center2 >> 32)) - ringRadius2;
                float arcTop3 = Float.intBitsToFloat((int) (center2 & 4294967295L)) - ringRadius2;
                long arcTopLeft3 = (long) Float.floatToRawIntBits(arcLeft3) << 32 | Float.floatToRawIntBits(arcTop3) & 4294967295L;
                float arcSize3 = ringRadius2 * two3;
                long arcBox = (long) Float.floatToRawIntBits(arcSize3) << 32 | Float.floatToRawIntBits(arcSize3) & 4294967295L;
                drawScope5.L(arcColor3, 198.0f, 54.0f, arcTopLeft3, arcBox, new f3.g_2(drawScope5.v(2.5f), 0.0f, 1, 0, 26));
                long accentColor = d3.v_2.c(1719306132);
                drawScope5.L(accentColor, 12.0f, 30.0f, arcTopLeft3, arcBox, new f3.g_2(drawScope5.v(two3), 0.0f, 1, 0, 26));
                List shadow2 = r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.v_2.c(1442794012)), new d3.q_2(d3.q_2.f)});
                // The shadow keeps the ring centre's x and swaps in shadowY as its y.
                long shadowCenter2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center2 >> 32))) << 32 | Float.floatToRawIntBits(shadowY) & 4294967295L;
                float shadowRadius2 = 90;
                d3.e0_2 shadowBrush2 = x8.d_2.j(shadow2, shadowCenter2, drawScope5.v(shadowRadius2), 8);
                // The box width v(180) is twice shadowRadius2, so the box is centred horizontally
                // under the rings.
                float shadowLeft2 = Float.intBitsToFloat((int) (center2 >> 32)) - drawScope5.v(shadowRadius2);
                float shadowTop2 = shadowY - drawScope5.v(shadowOffset);
                long shadowTopLeft2 = (long) Float.floatToRawIntBits(shadowLeft2) << 32 | Float.floatToRawIntBits(shadowTop2) & 4294967295L;
                drawScope5.e(shadowBrush2, shadowTopLeft2, (long) Float.floatToRawIntBits(drawScope5.v(180)) << 32 | Float.floatToRawIntBits(drawScope5.v(36)) & 4294967295L);
                return unit;
            case 12:
                SharedFile sharedFile = (SharedFile) input;
                ga.k_2.e(sharedFile, "it");
                return sharedFile.ref;
            case 13:
                SessionRow sessionRow = (SessionRow) input;
                ga.k_2.e(sessionRow, "it");
                // Negated, so a running row gives false. Under Boolean's natural order, false
                // sorts before true.
                return !sessionRow.running;
            case 14:
                SessionRow sessionRow2 = (SessionRow) input;
                ga.k_2.e(sessionRow2, "it");
                return !sessionRow2.waiting;
            case 15:
                SessionRow sessionRow3 = (SessionRow) input;
                ga.k_2.e(sessionRow3, "it");
                // Negating reverses order: at values 500 and 100 become -500 and -100, so
                // ascending keys list the larger at first.
                return Long.valueOf(-sessionRow3.at);
            case 16:
                q9.g_2 pair = (q9.g_2) input;
                ga.k_2.e(pair, "g");
                // Q holds the group's rows as an Iterable of SessionRow objects.
                Iterable rows = (Iterable) pair.Q;
                // An empty Collection skips the scan. Any other Iterable is walked until the first
                // running row, which sets the flag to false and stops.
                if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
                    Iterator rowIter = rows.iterator();
                    while (true) {
                        if (!rowIter.hasNext()) {
                            break;
                        } else if (((SessionRow) rowIter.next()).running) {
                            noneRunning = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(noneRunning);
            case 17:
                q9.g_2 pair2 = (q9.g_2) input;
                ga.k_2.e(pair2, "g");
                // Finds the largest at in the group with a single pass, comparing boxed Longs.
                Iterator rowIter2 = ((Iterable) pair2.Q).iterator();
                Long maxAt = null;
                if (rowIter2.hasNext()) {
                    Long runningMax = Long.valueOf(((SessionRow) rowIter2.next()).at);
                    while (rowIter2.hasNext()) {
                        Long rowAt = Long.valueOf(((SessionRow) rowIter2.next()).at);
                        if (runningMax.compareTo(rowAt) < 0) {
                            runningMax = rowAt;
                        }
                    }
                    maxAt = runningMax;
                }
                // The maximum is negated, and an empty group counts as 0. For at values 3, 9 and 5
                // the result is -9.
                return Long.valueOf(-(maxAt != null ? maxAt.longValue() : 0L));
            case 18:
                ((Double) input).doubleValue();
                // The double is unboxed but unused, so this shape is the same for every input.
                return new AvatarShape(new float[]{0.0f - 0.06f, 0.0f - 0.06f}, new float[]{0.0f - 0.1f, 0.0f - 0.1f}, (float[]) null, (float[]) null, (float[]) null, (float[]) null, (float[]) null, 0.0f, 0.0f, 0.0f, 2044);
            case 19:
                double time = ((Double) input).doubleValue();
                // Only the second value of the second array moves, by sin(9t) × 0.32 + 1.38. It
                // swings between 1.06 and 1.70.
                return new AvatarShape(new float[]{0.0f - 0.06f, 1.0f}, new float[]{0.0f - 0.1f, (float) (Math.sin(time * 9) * 0.32 + 1.38)}, new float[]{0.0f, 0.0f - 0.1f}, (float[]) null, (float[]) null, (float[]) null, new float[]{0.0f, 1.0f}, 0.04f, 0.0f, 0.0f, 1848);
            case 20:
                double time2 = ((Double) input).doubleValue();
                // Three sines with different rates drive this shape. The first array's first value
                // spans 0.18 to 0.42, the second array's first value spans -1.57 to -1.13, and a
                // scalar swings by ±1.4 at rate 5.2.
                return new AvatarShape(new float[]{(float) (Math.sin(2.3 * time2) * 0.12 + 0.3), 0.0f - 0.08f}, new float[]{(float) (Math.sin(3.1 * time2) * 0.22 + -1.35), 0.0f - 0.12f}, new float[]{(float) 0.35d, 0.0f}, (float[]) null, (float[]) null, (float[]) null, (float[]) null, (float) (Math.sin(time2 * 1.3) * 0.025), (float) (Math.sin(5.2 * time2) * 1.4), 0.0f, 1656);
            case 21:
                double time3 = ((Double) input).doubleValue();
                // All arrays are fixed. The only moving value is the scalar sin(0.9t) × 0.015 +
                // 0.06, which stays between 0.045 and 0.075.
                return new AvatarShape(new float[]{-0.35f, -1.3f}, new float[]{-1.45f, -2.08f}, new float[]{0.0f, -0.3f}, (float[]) null, (float[]) null, new float[]{0.0f, 1.0f}, new float[]{0.0f, 1.0f}, (float) (Math.sin(time3 * 0.9) * 0.015 + 0.06), 0.0f, 0.0f, 1816);
            case 22:
                double time4 = ((Double) input).doubleValue();
                // The two second-array values share rate 16 but are 2.1 radians apart in phase.
                // Each moves within -1.12 to -0.98.
                return new AvatarShape(new float[]{0.0f - 0.12f, 0.0f - 0.12f}, new float[]{(float) (Math.sin(time4 * 16) * 0.07 + -1.05), (float) (Math.sin(time4 * 16 + 2.1) * 0.07 + -1.05)}, new float[]{0.0f - 0.35f, 0.0f - 0.35f}, (float[]) null, (float[]) null, (float[]) null, (float[]) null, 0.0f, 2.5f, (float) 0.02d, 1272);
            case 23:
                ((Double) input).doubleValue();
                // The input is ignored, so the result is constant.
                return new AvatarShape(new float[]{0.0f - 0.06f, 1.2f}, new float[]{0.0f - 0.1f, 1.66f}, new float[]{0.0f, 0.3f}, (float[]) null, (float[]) null, (float[]) null, new float[]{0.0f, 1.0f}, (float) 0.1d, 0.0f, 0.0f, 1848);
            case 24:
                ((Double) input).doubleValue();
                // Constant for every input, like case 23, but with a negative scalar of -0.03.
                return new AvatarShape(new float[]{0.0f + 0.25f, 1.25f}, new float[]{0.0f - 0.25f, 1.6f}, new float[]{0.0f, 0.1f}, (float[]) null, (float[]) null, (float[]) null, new float[]{0.0f, 1.0f}, -0.03f, 0.0f, 0.0f, 1848);
            case 25:
                double time5 = ((Double) input).doubleValue();
                // The only moving value is a fast, small scalar, sin(23t) × 0.006.
                return new AvatarShape(new float[]{0.0f - 0.38f, 0.0f - 0.38f}, new float[]{0.0f - 1.6f, 0.0f - 1.6f}, new float[]{0.0f - 0.2f, 0.0f - 0.2f}, (float[]) null, (float[]) null, (float[]) null, (float[]) null, (float) (Math.sin(time5 * 23) * 0.006), 1.5f, 0.0f, 1656);
            case 26:
                double time6 = ((Double) input).doubleValue();
                // The two first-array values are 1 radian apart in phase at rate 9.4. Each stays
                // within 0.93 to 1.17.
                return new AvatarShape(new float[]{(float) (Math.sin(time6 * 9.4) * 0.12 + 1.05), (float) (Math.sin(time6 * 9.4 + 1) * 0.12 + 1.05)}, new float[]{1.4f, 1.4f}, new float[]{0.1f, 0.1f}, (float[]) null, (float[]) null, new float[]{1.0f, 1.0f}, new float[]{1.0f, 1.0f}, 0.0f, 0.0f, 0.0f, 1944);
            case 27:
                ((Double) input).doubleValue();
                // The input is ignored, so this shape is constant.
                return new AvatarShape(new float[]{0.0f - 0.14f, 0.0f - 0.14f}, new float[]{0.0f - 0.06f, 0.0f - 0.06f}, (float[]) null, new float[]{0.0f + 0.06f, 0.0f + 0.06f}, new float[]{0.0f - 0.1f, 0.0f - 0.1f}, (float[]) null, (float[]) null, 0.2f, 7.0f, 0.03f, 1124);
            case 28:
                // Returns the same value as case 0.
                Attachment attachment2 = (Attachment) input;
                ga.k_2.e(attachment2, "it");
                return attachment2.name;
            default:
                Attachment attachment3 = (Attachment) input;
                ga.k_2.e(attachment3, "it");
                // Any id outside 0 to 28 lands here and passes "▣ " and the attachment's name to
                // a5.b_2.i.
                return a5.b_2.i("▣ ", attachment3.name);
        }
    }
}
