/*
 * Canvas callback that draws either a glow or a capsule fill, picked by which through the
 * constructor used. Kind 0 draws two layers in ColorPalette.glow whose strength follows an
 * animated alpha. Kind 1 fills a rounded track and, when the held value is above zero, draws a
 * gradient bar over it.
 */
package app.ui2;

public final class GlowDrawer implements fa.c_2 {
    public final int which;
    public final long color;
    public final Object source;

    public GlowDrawer(long color, i2.z2_2 bgCavity) {
        this.which = 1;
        this.color = color;
        this.source = bgCavity;
    }

    @Override // fa.c_2
    public final Object i(Object scopeArg) {
        switch (this.which) {
            case 0:
                d1.d_2 alpha = (d1.d_2) this.source;
                f3.d_2 canvas = (f3.d_2) scopeArg;
                ga.k_2.e(canvas, "$this$Canvas");
                // Nothing is drawn at alpha 0 or below. The size is (1.6 - 0.6a) times
                // canvas.v(24): a = 1 gives 1.0x and a = 0.5 gives 1.3x, so the size shrinks as
                // alpha rises. The first layer uses 0.3a opacity, and the second uses 0.85a with
                // an f3.g_2 style.
                if (((Number) alpha.d()).floatValue() > 0.0f) {
                    float baseSize = canvas.v(24);
                    float glowSize = (1.6f - (((Number) alpha.d()).floatValue() * 0.6f)) * baseSize;
                    long glowColor = ColorPalette.glow;
                    f3.d_2.E(canvas, d3.q_2.c(glowColor, ((Number) alpha.d()).floatValue() * 0.3f), glowSize, this.color, null, 120);
                    f3.d_2.E(canvas, d3.q_2.c(glowColor, ((Number) alpha.d()).floatValue() * 0.85f), glowSize, this.color, new f3.g_2(canvas.v(2), 0.0f, 0, 0, 30), 104);
                }
                return q9.n_2.a;
            default:
                i2.z2_2 showCavity = (i2.z2_2) this.source;
                f3.d_2 canvas2 = (f3.d_2) scopeArg;
                ga.k_2.e(canvas2, "$this$Canvas");
                // The low 32 bits of canvas2.c() hold a float. Half of it is the corner radius,
                // which is packed into both halves of a long for both corner axes.
                float radius = Float.intBitsToFloat((int) (canvas2.c() & 4294967295L)) / 2;
                canvas2.R(d3.v_2.c(528123796), 0L, f3.d_2.A0(canvas2.c(), 0L), ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL), f3.f_2.b);
                if (((Number) showCavity.getValue()).floatValue() > 0.0f) {
                    long barColor = this.color;
                    // The gradient runs from this color at 0.55 opacity to the full color.
                    d3.z_2 brush = x8.d_2.e(r9.l_2.b0(new d3.q_2[]{new d3.q_2(d3.q_2.c(barColor, 0.55f)), new d3.q_2(this.color)}), 0.0f, 0.0f, 14);
                    long canvasSize = canvas2.c();
                    float height = Float.intBitsToFloat((int) (canvas2.c() & 4294967295L));
                    float width = Float.intBitsToFloat((int) (canvas2.c() >> 32));
                    // The bar width is the held value times the high-half float, but never less
                    // than the low-half float. With halves 200 and 40, a value of 0.5 gives 100
                    // and 0.1 gives 40, so the bar is never narrower than twice the corner radius.
                    float barWidth = Math.max(height, ((Number) showCavity.getValue()).floatValue() * width);
                    float barHeight = Float.intBitsToFloat((int) (canvasSize & 4294967295L));
                    f3.d_2.T(canvas2, brush, 0L, ((Float.floatToRawIntBits(barWidth) & 0xffffffffL) << 32) | (Float.floatToRawIntBits(barHeight) & 0xffffffffL), ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL), null, 242);
                }
                return q9.n_2.a;
        }
    }

    /**
     * This constructor sets which to 0.
     */
    public GlowDrawer(d1.d_2 alpha, long color) {
        this.which = 0;
        this.source = alpha;
        this.color = color;
    }
}
