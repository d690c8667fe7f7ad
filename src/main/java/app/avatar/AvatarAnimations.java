/*
 * Animation tables and easing helpers. animations maps each name to a function that AvatarDrawer
 * calls with the renderer time and reads as a PoseSample. animationParams gives a PoseTiming for
 * every name except idle.
 */
package app.avatar;

import app.ui2.ShapeLambdaSwitch;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import r9.b0_2;
import r9.w_2;

public abstract class AvatarAnimations {
    public static final Map<String, fa.c_2> animations = (Map) w_2.O(
            new Pair("idle", new ShapeLambdaSwitch(18)),
            new Pair("wave", new ShapeLambdaSwitch(19)),
            new Pair("talk", new ShapeLambdaSwitch(20)),
            new Pair("think", new ShapeLambdaSwitch(21)),
            new Pair("work", new ShapeLambdaSwitch(22)),
            new Pair("listen", new ShapeLambdaSwitch(23)),
            new Pair("alert", new ShapeLambdaSwitch(24)),
            new Pair("worried", new ShapeLambdaSwitch(25)),
            new Pair("cheer", new ShapeLambdaSwitch(26)),
            new Pair("sleep", new ShapeLambdaSwitch(27)));

    public static final Map<String, PoseTiming> animationParams = (Map) w_2.O(
            new Pair("wave", new PoseTiming(0.0f, 62)),
            new Pair("think", new PoseTiming(0.0f, 47)),
            new Pair("work", new PoseTiming(0.0f, 55)),
            new Pair("listen", new PoseTiming(0.35f, 61)),
            new Pair("alert", new PoseTiming(1.0f, 61)),
            new Pair("worried", new PoseTiming(0.0f, 59)),
            new Pair("cheer", new PoseTiming(0.0f, 62)),
            new Pair("sleep", new PoseTiming(0.0f, 31)));

    public static final Set stillAnimations = b0_2.V(new String[]{"idle", "sleep", "listen"});

    /**
     * Closes 1 - e^(-rate·dt) of the gap each call. For example, rate 10 and dt 0.1 move 0 to
     * about 0.632 toward 1, and two steps of 0.05 reach the same value, so splitting dt does not
     * change the result.
     */
    public static final float approach(float current, float target, float rate, float dt) {
        return current + (target - current) * (1.0f - ((float) Math.exp(-rate * dt)));
    }

    /**
     * Bounds value to the range min to 1; for example, 1.6 with min 0 gives 1, and -0.2 with min
     * 0.35 gives 0.35.
     */
    public static final float clampMin(float value, float min) {
        return Math.max(min, Math.min(1.0f, value));
    }
}
