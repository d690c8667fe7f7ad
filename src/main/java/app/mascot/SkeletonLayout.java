/*
 * Fixed coordinate tables for the mascot in the figure's own unscaled space, where y grows
 * downward, as in the joints from the neck at y 202.8 down to the knees at y 331.5. There are also
 * sprite part entries keyed by name and paired left/right feature points. AvatarPainter reads
 * bodyAnchor to center the figure horizontally and to locate the head for the overlays, and reads
 * ears[1] for the listening arcs.
 */
package app.mascot;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class SkeletonLayout {

    /**
     * x = 162.9 is also the x of the neck and waist joints, the figure's center line.
     */
    static public final float[] bodyAnchor = {162.9f, 105.0f};
    static public final float[] dimensions = {77.4f, 81.6f, 171.0f, 78.6f, 31.5f};
    static public final float[][] eyes = {{120.9f, 121.2f}, {204.9f, 121.2f}};
    static public final float[][] ears = {{54.0f, 123.0f}, {271.8f, 123.0f}};
    static public final float[][] hands = {{49.5f, 312.0f}, {276.3f, 312.0f}};
    static public final float[][] feet = {{78.17f, 180.22f}, {247.59f, 180.21f}};
    /**
     * Names come in L/R pairs, with up-prefixed variants beside the plain arm parts. Each
     * SpriteFrame takes four integers followed by two floats that fall in the range of the joint
     * coordinates.
     */
    static public final Object partsByName = MapsKt.mapOf(new Pair[]{
            new Pair("head", new SpriteFrame(0, 0, 253, 186, 36.6f, 11.4f)),
            new Pair("torso", new SpriteFrame(255, 0, 101, 137, 112.2f, 195.6f)),
            new Pair("upperL", new SpriteFrame(371, 188, 42, 49, 78.9f, 199.8f)),
            new Pair("foreL", new SpriteFrame(538, 0, 78, 73, 29.4f, 235.2f)),
            new Pair("handL", new SpriteFrame(561, 188, 44, 33, 26.7f, 291.3f)),
            new Pair("thighL", new SpriteFrame(80, 188, 40, 56, 104.4f, 271.8f)),
            new Pair("legL", new SpriteFrame(358, 0, 88, 104, 67.2f, 308.4f)),
            new Pair("upperR", new SpriteFrame(415, 188, 42, 49, 205.2f, 199.8f)),
            new Pair("foreR", new SpriteFrame(0, 188, 78, 73, 218.7f, 235.5f)),
            new Pair("handR", new SpriteFrame(0, 263, 45, 33, 254.7f, 291.3f)),
            new Pair("thighR", new SpriteFrame(122, 188, 41, 56, 181.2f, 272.1f)),
            new Pair("legR", new SpriteFrame(448, 0, 88, 104, 170.4f, 308.4f)),
            new Pair("upHandL", new SpriteFrame(257, 188, 55, 52, 52.28f, 153.04f)),
            new Pair("upForeL", new SpriteFrame(165, 188, 44, 53, 55.84f, 199.92f)),
            new Pair("upHandR", new SpriteFrame(314, 188, 55, 52, 218.6f, 153.04f)),
            new Pair("upForeR", new SpriteFrame(211, 188, 44, 53, 226.1f, 199.92f)),
            new Pair("upFistL", new SpriteFrame(459, 188, 49, 49, 55.65f, 155.18f)),
            new Pair("upFistR", new SpriteFrame(510, 188, 49, 49, 221.61f, 155.17f))
    });
    /**
     * Most left/right joints mirror across x = 162.9: the shoulders at 102.6 and 223.2 are each
     * 60.3 away, the hips 27.3 and the knees 38.4. The upWrist pair is off by about 0.06.
     */
    static public final Object jointsByName = MapsKt.mapOf(new Pair[]{
            new Pair("neck", new float[]{162.9f, 202.8f}),
            new Pair("waist", new float[]{162.9f, 280.5f}),
            new Pair("shoulderL", new float[]{102.6f, 217.2f}),
            new Pair("elbowL", new float[]{78.6f, 251.4f}),
            new Pair("wristL", new float[]{59.4f, 286.5f}),
            new Pair("hipL", new float[]{135.6f, 295.5f}),
            new Pair("kneeL", new float[]{124.5f, 331.5f}),
            new Pair("shoulderR", new float[]{223.2f, 217.2f}),
            new Pair("elbowR", new float[]{247.2f, 251.4f}),
            new Pair("wristR", new float[]{266.4f, 286.5f}),
            new Pair("hipR", new float[]{190.2f, 295.5f}),
            new Pair("kneeR", new float[]{201.3f, 331.5f}),
            new Pair("upWristL", new float[]{77.74f, 202.77f}),
            new Pair("upWristR", new float[]{248.0f, 202.77f})
    });

}
