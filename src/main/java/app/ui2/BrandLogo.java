package app.ui2;

/**
 * A provider's logo: its brand colour, its 24x24 SVG path data and whether the path fills by the
 * even-odd rule.
 */
public final class BrandLogo {
    public final long color;
    public final String pathData;
    public final boolean evenOdd;

    public BrandLogo(long color, String pathData, boolean evenOdd) {
        this.color = color;
        this.pathData = pathData;
        this.evenOdd = evenOdd;
    }
}
