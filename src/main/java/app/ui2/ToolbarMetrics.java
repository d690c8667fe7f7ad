/*
 * Immutable holder for a toolbar's horizontal padding, vertical padding and an ARGB color packed
 * in a long.
 */
package app.ui2;

public final class ToolbarMetrics {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long colorArgb;

    public ToolbarMetrics(float horizontalPadding, float verticalPadding, long colorArgb) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colorArgb = colorArgb;
    }
}
