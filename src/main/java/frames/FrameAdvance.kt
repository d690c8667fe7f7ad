package frames

import app.avatar.PoseRenderer
import kotlin.jvm.internal.Ref

/**
 * One frame of the mascot's frame loop (SessionTaskCoroutine's case 16 hands it to withFrameNanos;
 * selector 17): steps the renderer by the seconds since the last frame, none on the first frame
 * after a pause (when [lastFrame] is 0), and ticks the clock that its drawing (AvatarDrawer) reads.
 */
class FrameAdvance(
    private val lastFrame: Ref.LongRef, private val renderer: Any?, private val clock: Any?, private val selector: Int,
) : (Long) -> Any? {
    override fun invoke(frameNanos: Long): Any? {
        val last = lastFrame.element
        lastFrame.element = frameNanos
        (renderer as PoseRenderer).update(if (last == 0L) 0f else (frameNanos - last) / 1e9f)
        val ticks = clock as i2.g1_2
        ticks.i(ticks.h() + 1)
        return Unit
    }
}
