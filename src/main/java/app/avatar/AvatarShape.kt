package app.avatar

/**
 * One frame of an avatar pose, as the pose functions make it (app.ui2.ShapeLambdaSwitch, by the
 * renderer's time) and PoseRenderer.update eases toward it. The pairs are left and right joint
 * angles in radians ([shoulder], [elbow], [wrist], [hip], [knee]), [fist] how far a raised hand
 * is clenched and [points] which hand is raised in front of the head (AvatarDrawer); [sway] turns
 * the head, [fistCurl] lowers it and [bob] turns the upper body at the waist. A set bit of mask
 * marks an argument left at its default, which the callers pass as it is: null (a null pair eases
 * back to 0) or 0.
 */
class AvatarShape(
    @JvmField val shoulder: FloatArray?, @JvmField val elbow: FloatArray?, @JvmField val wrist: FloatArray?,
    @JvmField val hip: FloatArray?, @JvmField val knee: FloatArray?, @JvmField val fist: FloatArray?,
    @JvmField val points: FloatArray?, @JvmField val sway: Float, @JvmField val fistCurl: Float, @JvmField val bob: Float,
    mask: Int,
)
