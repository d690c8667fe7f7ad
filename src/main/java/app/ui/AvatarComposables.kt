package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.avatar.AvatarAnimationJob
import app.avatar.AvatarAnimations
import app.avatar.AvatarDrawer
import app.avatar.AvatarLayout
import app.avatar.PoseRenderer
import app.mascot.SharedBitmap
import kotlinx.coroutines.CoroutineScope

/** The app's avatar, the mascot (a.a_2.b; AvatarContent runs it again). */
object AvatarComposables {
    /**
     * The avatar in the pose [pose] (a name of AvatarAnimations.animations; an unknown one draws
     * idle): only its head when [compact], else the whole figure with [headroom] dp kept free above
     * it for the pose's signs; [still] settles each pose at once, with no motion between poses.
     * [label] is its content description and [onAction] runs on a tap. Bits 3 to 6 of [defaults]
     * leave still, headroom, label and onAction at false, 0, null and null, which the callers pass.
     */
    @JvmStatic
    fun drawAvatar(
        pose: String, modifier: w2.p_2?, compact: Boolean, still: Boolean, headroom: Float, label: String?,
        onAction: fa.a_2?, composer: i2.s_2, changed: Int, defaults: Int,
    ) {
        composer.call { Avatar(pose, modifier?.a ?: Modifier, compact, still, headroom, label, onAction) }
    }
}

@Composable
private fun Avatar(
    pose: String, modifier: Modifier, compact: Boolean, still: Boolean, headroom: Float, label: String?, onAction: fa.a_2?,
) {
    val renderer = remember(still) { PoseRenderer(still) }
    val clock = remember { i2.g1_2(mutableIntStateOf(0)) }
    val wake = remember { sa.g_2() }
    val sheet = remember { SharedBitmap.sharedBitmap ?: spriteSheet().also { SharedBitmap.sharedBitmap = it } }
    // Each new pose: a looping one (or any, when still) is stepped and drawn at once, the others
    // wake the frame loop.
    val looping = still || AvatarAnimations.stillAnimations.contains(pose)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(renderer, pose, block = AvatarAnimationJob(renderer, pose, looping, wake, clock, null) as suspend CoroutineScope.() -> Unit)
    val drawer = remember(renderer, compact, headroom) { AvatarDrawer(headroom, clock, renderer, sheet, compact) }
    var figure = modifier
    if (label != null) figure = figure.semantics { contentDescription = label }
    if (onAction != null) figure = figure.clickable { onAction.a() }
    Spacer(figure.drawBehind { drawer.invoke(f3.d_2.of(this)) })
}

/**
 * The sheet the parts are cut from (AvatarLayout.partSprites). Its picture is not among the app's
 * files: a blank sheet of the size the parts need stands for it, so the figure shows what the
 * renderer draws itself (eyes, joints, glows, shadow and signs).
 */
private fun spriteSheet(): Bitmap {
    val parts = AvatarLayout.partSprites.values
    return Bitmap.createBitmap(parts.maxOf { it.left + it.width }, parts.maxOf { it.top + it.height }, Bitmap.Config.ARGB_8888)
}
