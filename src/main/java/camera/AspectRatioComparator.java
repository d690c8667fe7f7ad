/*
 * Orders candidate aspect ratios by how well they fill a reference frame. Each ratio becomes the
 * largest rectangle of that shape inside a box sized by targetRatio's numerator and denominator,
 * and the bounds ratio is converted the same way once in the constructor. compare puts ratios
 * whose rectangle covers the bounds ahead of the others, smallest covering area first, and ranks
 * the rest by largest overlap with the bounds. Sorting Rational values with it puts the best match
 * first.
 */
package camera;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
    public final Rational targetRatio;
    public final RectF bounds;

    public AspectRatioComparator(Rational boundsRatio, Rational targetRatio) {
        // A null targetRatio falls back to 4:3. It must be assigned before bounds, because toRect
        // reads targetRatio.
        Rational rational = targetRatio == null ? new Rational(4, 3) : targetRatio;
        this.targetRatio = rational;
        this.bounds = toRect(boundsRatio);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Rational rational = (Rational) obj;
        Rational rational2 = (Rational) obj2;
        boolean secondCovers = false;
        if (rational.equals(rational2)) {
            return 0;
        }
        RectF rect = toRect(rational);
        RectF rect2 = toRect(rational2);
        // Example with target 4:3 and bounds 4:3, a 4 by 3 box: 16:9 maps to 4 by 2.25 and fails
        // the height test, while 4:3 maps to 4 by 3 and covers.
        boolean firstCovers = rect.width() >= this.bounds.width() && rect.height() >= this.bounds.height();
        if (rect2.width() >= this.bounds.width() && rect2.height() >= this.bounds.height()) {
            secondCovers = true;
        }
        if (firstCovers && secondCovers) {
            return (int) Math.signum((rect.width() * rect.height()) - (rect2.width() * rect2.height()));
        }
        if (firstCovers) {
            return -1;
        }
        if (secondCovers) {
            return 1;
        }
        // When neither covers, the result is negated so the larger overlap sorts first. In the 4:3
        // example, 16:9 overlaps 9 and 3:4 overlaps 6.75, so 16:9 comes first.
        return -((int) Math.signum(overlapArea(rect, this.bounds) - overlapArea(rect2, this.bounds)));
    }

    /**
     * @param cropRectA
     *            The rectangle of a first crop
     * @param cropRectB
     *            The rectangle of a second crop
     * @return The area overlapped by two crop Rects
     */
    public static float overlapArea(RectF cropRectA, RectF cropRectB) {
        // Both rectangles sit at the origin, so the overlap is the smaller width times the smaller
        // height.
        return (cropRectA.width() < cropRectB.width() ? cropRectA.width() : cropRectB.width())
                * (cropRectA.height() < cropRectB.height() ? cropRectA.height() : cropRectB.height());
    }

    /**
     * @param crop The crop {@link Rational}
     * @return the corresponding crop {@link RectF}
     */
    public final RectF toRect(Rational crop) {
        if (crop.floatValue() == targetRatio.floatValue()) {
            return new RectF(0, 0, targetRatio.getNumerator(), targetRatio.getDenominator());
        }
        final float widthWithTargetHeight;
        final float heightWithTargetWidth;
        // A crop wider than the target keeps the full box width and shrinks the height: target 4:3
        // with crop 16:9 gives 4 wide by 9*4/16 = 2.25 high. Otherwise the full box height is
        // kept, so 3:4 gives 2.25 wide by 3 high.
        if (crop.floatValue() > targetRatio.floatValue()) {
            widthWithTargetHeight = (float) crop.getDenominator() * targetRatio.getNumerator() / crop
                    .getNumerator();
            heightWithTargetWidth = targetRatio.getNumerator();
        } else {
            widthWithTargetHeight = targetRatio.getDenominator();
            heightWithTargetWidth =
                    (float) crop.getNumerator() * targetRatio.getDenominator() / crop
                            .getDenominator();
        }
        // heightWithTargetWidth becomes the rectangle's width and widthWithTargetHeight its
        // height, matching the values traced above.
        return new RectF(0, 0, heightWithTargetWidth, widthWithTargetHeight);
    }
}
