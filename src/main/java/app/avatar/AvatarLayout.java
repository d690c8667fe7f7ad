/*
 * Fixed anchor points and sprite placements of the avatar in one layout coordinate space, which
 * AvatarDrawer places on screen by scaling and translating. Paired arrays hold left at index 0 and
 * right at index 1. Left and right values mirror about x = 162.9, the x of headCenter, neck and
 * waist; for example, the shoulders at 102.6 and 223.2 are each 60.3 away from it.
 */
package app.avatar;

import java.util.Map;

import kotlin.Pair;

import r9.w_2;

public abstract class AvatarLayout {

    public static final float[] hairLocks = {77.4f, 81.6f, 171.0f, 78.6f, 31.5f};

    public static final float[][] feet = {new float[]{49.5f, 312.0f}, new float[]{276.3f, 312.0f}};

    /**
     * AvatarDrawer uses this x to centre the body and shadow horizontally, and caches a copy of
     * the point after the head transforms as the origin for effects.
     */
    public static final float[] headCenter = {162.9f, 105.0f};

    public static final float[][] hands = {new float[]{78.17f, 180.22f}, new float[]{247.59f, 180.21f}};

    public static final float[][] eyes = {new float[]{120.9f, 121.2f}, new float[]{204.9f, 121.2f}};

    /**
     * Index 1 is cached by AvatarDrawer as the right-ear point that the listen arcs are drawn
     * around.
     */
    public static final float[][] ears = {new float[]{54.0f, 123.0f}, new float[]{271.8f, 123.0f}};

    /**
     * Each PartSprite takes four integers and two floats. Left and right variants mostly share
     * sizes; for example, upperL and upperR are both 42 by 49.
     */
    public static final Map<String, PartSprite> partSprites = (Map) w_2.O(
            new Pair("head", new PartSprite(0, 0, 253, 186, 36.6f, 11.4f)),
            new Pair("torso", new PartSprite(255, 0, 101, 137, 112.2f, 195.6f)),
            new Pair("upperL", new PartSprite(371, 188, 42, 49, 78.9f, 199.8f)),
            new Pair("foreL", new PartSprite(538, 0, 78, 73, 29.4f, 235.2f)),
            new Pair("handL", new PartSprite(561, 188, 44, 33, 26.7f, 291.3f)),
            new Pair("thighL", new PartSprite(80, 188, 40, 56, 104.4f, 271.8f)),
            new Pair("legL", new PartSprite(358, 0, 88, 104, 67.2f, 308.4f)),
            new Pair("upperR", new PartSprite(415, 188, 42, 49, 205.2f, 199.8f)),
            new Pair("foreR", new PartSprite(0, 188, 78, 73, 218.7f, 235.5f)),
            new Pair("handR", new PartSprite(0, 263, 45, 33, 254.7f, 291.3f)),
            new Pair("thighR", new PartSprite(122, 188, 41, 56, 181.2f, 272.1f)),
            new Pair("legR", new PartSprite(448, 0, 88, 104, 170.4f, 308.4f)),
            new Pair("upHandL", new PartSprite(257, 188, 55, 52, 52.28f, 153.04f)),
            new Pair("upForeL", new PartSprite(165, 188, 44, 53, 55.84f, 199.92f)),
            new Pair("upHandR", new PartSprite(314, 188, 55, 52, 218.6f, 153.04f)),
            new Pair("upForeR", new PartSprite(211, 188, 44, 53, 226.1f, 199.92f)),
            new Pair("upFistL", new PartSprite(459, 188, 49, 49, 55.65f, 155.18f)),
            new Pair("upFistR", new PartSprite(510, 188, 49, 49, 221.61f, 155.17f)));

    /**
     * AvatarDrawer reads neck, waist, hips and shoulders through PoseRenderer.joint. The neck y of
     * 202.8 sets the line that a lifted hand must drop 10 units below before it is drawn under the
     * head again.
     */
    public static final Map<String, float[]> jointAnchors = (Map) w_2.O(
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
            new Pair("upWristR", new float[]{248.0f, 202.77f}));
}
