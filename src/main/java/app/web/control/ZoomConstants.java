/*
 * Holds zoom limits of 1 and 6 and a test for values near zero.
 */
package app.web.control;

public abstract class ZoomConstants {
    public static final float zoomMax = 6;
    public static final float zoomMin = 1;

    // NaN counts as near zero
    public static final boolean isNearZero(float value) {
        // Example: -0.49 passes the test, while 0.5 fails it.
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
