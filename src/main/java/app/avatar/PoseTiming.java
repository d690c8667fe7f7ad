package app.avatar;

/**
 * One pose's animation params. Each set bit of the mask replaces the matching
 * field's value with a fixed one.
 */
public final class PoseTiming {
    public final float weight;
    public final float tilt;
    public final float scale;
    public final float opacity;
    public final float raise;
    public final float ease;

    /**
     * Bits 16 and 32 work the other way from the rest. Their defaults, 0.45 and 0.04, apply when
     * the bit is clear. For example, listen's mask 61 keeps tilt 0.35 but zeroes weight, scale,
     * opacity and raise, and sets ease to 1.
     */
    public PoseTiming(float tilt, int mask) {
        float weight = (mask & 1) != 0 ? 0.0f : 1.0f;
        float tiltValue = (mask & 2) != 0 ? 0.0f : tilt;
        float scale = (mask & 4) != 0 ? 0.0f : 1.0f;
        float opacity = (mask & 8) != 0 ? 0.0f : 1.0f;
        float raise = (mask & 16) == 0 ? 0.45f : 0.0f;
        float ease = (mask & 32) == 0 ? 0.04f : 1.0f;
        this.weight = weight;
        this.tilt = tiltValue;
        this.scale = scale;
        this.opacity = opacity;
        this.raise = raise;
        this.ease = ease;
    }
}
