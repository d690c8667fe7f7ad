/*
 * Geometry helpers for camera frames. They build a Matrix that maps one rectangle onto another
 * with rotation and horizontal mirroring, read rotation and mirroring back out of a Matrix, and
 * rotate or compare sizes. buildTransform passes through a square from (-1,-1) to (1,1), so
 * rotation and flip pivot on the center. isQuarterTurn accepts only 0, 90, 180 and 270, so
 * rotateSize normalizes before calling it.
 */
package camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import checks.BluetoothUtils;
import strings.HashUtil;

abstract public class ImageTransforms {
    public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);

    public static Matrix buildTransform(RectF original, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix transformation1 = new Matrix();
        // The first step maps the source rectangle onto the centered unit square, so the rotation
        // and flip that follow pivot on its center.
        transformation1.setRectToRect(original, UNIT_RECT, Matrix.ScaleToFit.FILL);


        transformation1.postRotate(rotationDegrees);


        // The flip negates x after rotation has been applied, not before.
        if (mirroring) {
            transformation1.postScale(
                    -1,
                    1
            );
        }

        Matrix transformation2 = new Matrix();
        transformation2.setRectToRect(UNIT_RECT, target, Matrix.ScaleToFit.FILL);

        // postConcat appends the unit-to-target mapping, so points go from source to unit square,
        // then rotate, then flip, then to target.
        transformation1.postConcat(transformation2);

        return transformation1;
    }

    public static int getRotation(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[0];
        float skewY = values[3];
        // For a pure rotation by t, scaleX is cos t and skewY is sin t, so atan2 recovers t. A 90
        // degree rotation gives atan2(1, 0) = 90.
        return normalizeDegrees((int) Math.round(Math.atan2(skewY, scaleX) * (180 / Math.PI)));
    }

    public static boolean isQuarterTurn(int rotationDegrees) {
        switch (rotationDegrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            default:
                throw new IllegalArgumentException(HashUtil.concat("Invalid rotation degrees: ", rotationDegrees));
        }
    }

    public static boolean isAspectCompatible(Size original, boolean rotated, Size target) {
        float minRatio, maxRatio;

        // With rotated set, the original ratio is taken exactly. Otherwise both sizes get a
        // one-pixel tolerance on each side, and they match when the ratio ranges overlap. For
        // example, 1920x1080 spans about 1.7752 to 1.7804 and 1280x720 about 1.7739 to 1.7816, so
        // they match.
        if (rotated) {
            maxRatio = minRatio = (float) original.getWidth() / original.getHeight();
        } else {
            maxRatio = (original.getWidth() + 1f) / (original.getHeight() - 1f);
            minRatio = (original.getWidth() - 1f) / (original.getHeight() + 1f);

        }

        float targetMaxRatio = (target.getWidth() + 1f) / (target.getHeight() - 1f);
        float targetMinRatio = (target.getWidth() - 1f) / (target.getHeight() + 1f);
        return maxRatio >= targetMinRatio && targetMaxRatio >= minRatio;
    }

    public static boolean isMirrored(Matrix matrix) {
        // Maps the vectors (0,1) and (1,0); mapVectors ignores translation.
        float[] unit = new float[]{0, 1, 1, 0};
        matrix.mapVectors(unit);

        float x1 = unit[0];
        float y1 = unit[1];
        float x2 = unit[2];
        float y2 = unit[3];
        double cosTheta =
                (double) (x1 * x2 + y1 * y2)
                        / (Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2));
        double sinTheta =
                (double) (x1 * y2 - x2 * y1)
                        / (Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2));

        float theta = (float) Math.toDegrees(Math.atan2(sinTheta, cosTheta));

        // theta is the signed angle from the first mapped vector to the second. The identity gives
        // -90 and a horizontal flip gives 90, so a positive angle means mirrored. A matrix that
        // collapses either vector yields NaN, which compares false.
        return 0 < theta;
    }

    /**
     * Gets the size from the given crop rect.
     *
     * @param rect the crop rectangle edges
     * @return the size of this rect
     */
    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Rotates the given size by the given degrees.
     *
     * @param size    the original size
     * @param degrees the amount to rotate
     * @return the rotated size
     */
    public static Size rotateSize(Size size, int degrees) {
        BluetoothUtils.checkArgument("Invalid rotation degrees: " + degrees, degrees % 90 == 0);
        // Normalizing first turns -90 into 270 so isQuarterTurn accepts it. For 0 and 180 the same
        // size instance is returned.
        degrees = normalizeDegrees(degrees);
        if (isQuarterTurn(degrees)) {
            return new Size(size.getHeight(), size.getWidth());
        } else {
            return size;
        }
    }

    /**
     * Gets a float rectangle with the same size as the given size but positioned at the origin.
     *
     * @param size the crop size
     * @return a crop rectangle at the origin
     */
    public static RectF rectOf(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo keeps negative input positive: -90 becomes 270 and
        // 450 becomes 90.
        return ((degrees % 360) + 360) % 360;
    }
}
