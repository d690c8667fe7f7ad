package app.avatar

/**
 * One frame of an avatar pose, as the pose functions make it (app.ui2.ShapeLambdaSwitch, by the
 * renderer's time) and the renderer reads it: [points] is the hands' reach, left and right. The
 * constructor's other arrays and values belong to poses the renderer does not read; a set bit of
 * mask leaves that argument out (bit 0 for points).
 */
class AvatarShape(
    points: FloatArray?, second: FloatArray?, third: FloatArray?, fourth: FloatArray?, fifth: FloatArray?,
    sixth: FloatArray?, seventh: FloatArray?, tilt: Float, swing: Float, bob: Float, mask: Int,
) {
    @JvmField val points: FloatArray = if (mask and 1 != 0 || points == null) FloatArray(2) else points
}
