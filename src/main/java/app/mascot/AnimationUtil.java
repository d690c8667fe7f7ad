package app.mascot;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.ui4.MultiFunction;

/**
 * Pose animation tables and easing helpers.
 * Pose functions return a [PathStyle] whose `points` hold the left and right hand reach.
 */
public abstract class AnimationUtil {
    /**
     * The painter falls back to "idle" for any state without an entry here, so "idle" must stay.
     */
    static public final Object poseFrames = MapsKt.mapOf(new Pair[]{
            new Pair("idle", new MultiFunction(11)),
            new Pair("wave", new MultiFunction(12)),
            new Pair("talk", new MultiFunction(13)),
            new Pair("think", new MultiFunction(14)),
            new Pair("work", new MultiFunction(15)),
            new Pair("listen", new MultiFunction(16)),
            new Pair("alert", new MultiFunction(17)),
            new Pair("worried", new MultiFunction(18)),
            new Pair("cheer", new MultiFunction(19)),
            new Pair("sleep", new MultiFunction(20))
    });
    /**
     * There is no entry for "idle" or "talk".
     */
    static public final Object poseParams = MapsKt.mapOf(new Pair[]{
            new Pair("wave", new PoseParams(0.0f, 62)),
            new Pair("think", new PoseParams(0.0f, 47)),
            new Pair("work", new PoseParams(0.0f, 55)),
            new Pair("listen", new PoseParams(0.35f, 61)),
            new Pair("alert", new PoseParams(1.0f, 61)),
            new Pair("worried", new PoseParams(0.0f, 59)),
            new Pair("cheer", new PoseParams(0.0f, 62)),
            new Pair("sleep", new PoseParams(0.0f, 31))
    });
    /**
     * These states advance the renderer and tick the clock. Others signal through the channel
     * instead.
     */
    static public final Set loopingPoses = SetsKt.setOf(new String[]{"idle", "sleep", "listen"});

    /**
     * Eases [a] exponentially toward [b] at [rate] over the time step [dt].
     */
    static public final float lerp(float a, float b, float rate, float dt) {
        // The fraction of the gap closed depends on rate·dt. For example, rate 10 and dt 0.1 close
        // 1 - e^-1 ≈ 63% of it.
        return ((b - a) * (1.0f - ((float) Math.exp((-rate) * dt)))) + a;
    }

    /**
     * Clamps a value to [a, 1].
     */
    static public final float clamp(float value, float a) {
        // Results fall in [a, 1] when a ≤ 1. If a > 1, the result is always a.
        return Math.max(a, Math.min(1.0f, value));
    }

}
