/*
 * Multiplies a zoom scale by a gesture factor and updates a pan offset in the two held states on
 * each call to m. The first and fourth arguments play no part in the result, and m always returns
 * q9.n_2.a.
 */
package app.ui2;

public final class ZoomStepper implements fa.g_2 {
    public final i2.f1_2 scaleState;
    public final i2.a1_2 offsetState;

    public ZoomStepper(i2.f1_2 mutableFloatState, i2.a1_2 mutableState) {
        this.scaleState = mutableFloatState;
        this.offsetState = mutableState;
    }

    @Override // fa.g_2
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        c3.b_2 pan = (c3.b_2) obj2;
        float factor = ((Number) obj3).floatValue();
        ((Number) obj4).floatValue();
        i2.f1_2 scale = this.scaleState;
        // The scale is written first and then re-read into newScale, so the 1x test below sees the
        // value the holder kept after j0.g_2.k ran with the bounds 1.0f and 8.0f.
        scale.i(j0.g_2.k(scale.h() * factor, 1.0f, 8.0f));
        float newScale = scale.h();
        // Back at 1x the pan offset resets to zero.
        long longValue = newScale == 1.0f ? 0L : c3.b_2.f(((c3.b_2) this.offsetState.getValue()).a, pan.a);
        // The offset is replaced with a new c3.b_2 on every call, even when the scale did not
        // change.
        c3.b_2 newOffset = new c3.b_2(longValue);
        i2.a1_2 offset = this.offsetState;
        offset.setValue(newOffset);
        return q9.n_2.a;
    }
}
