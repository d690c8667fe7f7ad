/*
 * Implements one ea.c_2 callback whose work depends on kind. Kind 0 advances a SnapState by one
 * frame time and reports the distance moved. Kind 1 feeds a bounded animated value into an
 * accumulator through a ScrollState window, and any other kind draws a frame shifted by threshold.
 * source and target are reinterpreted for each kind, so they must hold the types that kind casts
 * to, or h throws ClassCastException.
 */
package app.web.control;

import d3.f_2;
import d3.k_2;
import d3.p_2;
import f3.b_2;
import v3.h0_2;

public final class ActionDispatcher implements ea.c_2 {
    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * threshold serves as the time divisor in kind 0, the clamp limit in kind 1 and the x shift
     * when drawing.
     */
    public final float threshold;

    public ActionDispatcher(float threshold, Object source, Object target, int kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.source = source;
        this.target = target;
    }

    /**
     * Fixes kind 0, storing the snap state as source and the settle callback as target.
     */
    public ActionDispatcher(SnapState snap, float threshold, ea.c_2 onSettle) {
        this.kind = 0;
        this.source = snap;
        this.threshold = threshold;
        this.target = onSettle;
    }

    @Override
    public final Object h(Object sample) {
        switch (this.kind) {
            case 0: {
                SnapState snap = (SnapState) this.source;
                ea.c_2 onSettle = (ea.c_2) this.target;
                long time = (Long) sample;
                // Long.MIN_VALUE marks a state that has seen no frame yet, and taking this time as
                // the start makes the first elapsed time zero.
                if (snap.startTime == Long.MIN_VALUE) {
                    snap.startTime = time;
                }
                float start = snap.position;
                d1.m_2 origin = new d1.m_2(start);
                d1.m_2 anchor = SnapState.anchor;
                // A zero threshold uses the full duration, otherwise the elapsed time is scaled by it
                long playTime;
                if (this.threshold == 0.0f) {
                    playTime = snap.rounder.n(new d1.m_2(start), anchor, snap.current);
                } else {
                    // Example: with startTime 1000, time 1016 and threshold 2.0, scaled is 8.0 and
                    // playTime is 8. A NaN threshold makes scaled NaN.
                    double scaled = (time - snap.startTime) / this.threshold;
                    if (Double.isNaN(scaled)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    playTime = Math.round(scaled);
                }
                float snapped = ((d1.m_2) snap.rounder.D(playTime, origin, anchor, snap.current)).a;
                snap.current = (d1.m_2) snap.rounder.H(playTime, origin, anchor, snap.current);
                snap.startTime = time;
                // delta must be taken before position is overwritten. For example, a position of
                // 10 snapped to 7 passes 3 to onSettle.
                float delta = snap.position - snapped;
                snap.position = snapped;
                onSettle.h(delta);
                return p9.n_2.a;
            }
            case 1: {
                fa.r_2 accumulator = (fa.r_2) this.source;
                ScrollState scrollState = (ScrollState) this.target;
                d1.j_2 animated = (d1.j_2) sample;
                float limit = this.threshold;
                // Keeps the animated value on the limit's side. With limit 100 a value of 130
                // becomes 100, with limit -50 a value of -80 becomes -50, and a zero limit always
                // gives 0.
                float bounded = limit > 0.0f ? Math.min(limit, ((Number) animated.e.getValue()).floatValue()) : limit < 0.0f ? Math.max(limit, ((Number) animated.e.getValue()).floatValue()) : 0.0f;
                float step = bounded - accumulator.P;
                // Stop the animation once the step is not fully consumed or the value was clamped
                if (step != ((UsageWindow) scrollState.window).clamp(step) || bounded != ((Number) animated.e.getValue()).floatValue()) {
                    animated.a();
                }
                // After this add, P equals bounded, so the next frame's step covers only new
                // movement. For example, P 40 and bounded 100 give a step of 60.
                accumulator.P += step;
                return p9.n_2.a;
            }
            default: {
                f_2 frame = (f_2) this.source;
                k_2 frameTarget = (k_2) this.target;
                h0_2 scope = (h0_2) sample;
                scope.a();
                b_2 draw = scope.P;
                a7.c_2 layer = draw.Q;
                long clipId = layer.s();
                layer.j().o();
                // The finally block makes layer.j().n() and layer.I(clipId) run even when draw.f
                // throws, pairing the calls made before the try.
                try {
                    g9.c_2 transform = (g9.c_2) layer.R;
                    transform.a0(this.threshold, 0.0f);
                    p_2 canvas = ((a7.c_2) transform.Q).j();
                    int zeroBits = (int) 0L;
                    canvas.k(Float.intBitsToFloat(zeroBits), Float.intBitsToFloat(zeroBits));
                    canvas.l();
                    canvas.k(-Float.intBitsToFloat(zeroBits), -Float.intBitsToFloat(zeroBits));
                    draw.f(frame, frameTarget);
                } finally {
                    layer.j().n();
                    layer.I(clipId);
                }
                return p9.n_2.a;
            }
        }
    }
}
