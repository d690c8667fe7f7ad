/*
 * Decides whether a camera output size matches a requested aspect ratio, allowing for sizes padded
 * up to multiples of 16. isSupportedSize accepts an exact ratio outright and rejects anything
 * smaller than CameraSizes.minSize. It then uses isWithinRatioTolerance to test one side against
 * the other side scaled by the ratio.
 */
package camera;

import android.util.Rational;
import android.util.Size;

import checks.BluetoothUtils;
import sizes.CameraSizes;

public abstract class AspectRatios {
    public static final Rational FOUR_BY_THREE = new Rational(4, 3);
    public static final Rational THREE_BY_FOUR = new Rational(3, 4);
    public static final Rational SIXTEEN_BY_NINE = new Rational(16, 9);
    public static final Rational NINE_BY_SIXTEEN = new Rational(9, 16);

    public static boolean isSupportedSize(Rational aspectRatio, Size size) {
        Size minSize = CameraSizes.minSize;
        if (aspectRatio == null) {
            return false;
        }
        Rational sizeRatio = new Rational(size.getWidth(), size.getHeight());
        if (aspectRatio.equals(sizeRatio)) {
            return true;
        }
        // An exact ratio match above passes even when this area test would fail.
        if (size.getWidth() * size.getHeight() < CameraSizes.areaOf(minSize)) {
            return false;
        }
        int width = size.getWidth();
        int height = size.getHeight();
        Rational inverseRatio = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        int widthRemainder = width % 16;
        // Only a 16-aligned side is treated as possibly padded. The other side, scaled by the
        // ratio, must land within 16 of it, and a size with neither side aligned is rejected.
        if (widthRemainder != 0 || height % 16 != 0) {
            if (widthRemainder == 0) {
                return isWithinRatioTolerance(height, width, aspectRatio);
            }
            if (height % 16 == 0) {
                return isWithinRatioTolerance(width, height, inverseRatio);
            }
            return false;
        }
        // Both sides are 16-aligned, so allow for alignment padding on either side
        if (!isWithinRatioTolerance(Math.max(0, height - 16), width, aspectRatio)) {
            width -= 16;
            if (!isWithinRatioTolerance(Math.max(0, width), height, inverseRatio)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Precondition: alignedSize is a multiple of 16, enforced through checkArgument.
     */
    public static boolean isWithinRatioTolerance(int width, int alignedSize, Rational rational) {
        BluetoothUtils.checkArgument(alignedSize % 16 == 0);
        double doubleValue = ((double) (rational.getNumerator() * width)) / ((double) rational.getDenominator());
        // Both bounds are strict: the scaled value must exceed alignedSize - 16 (floored at 0) and
        // stay below alignedSize + 16.
        return doubleValue > ((double) Math.max(0, alignedSize + -16)) && doubleValue < ((double) (alignedSize + 16));
    }
}
