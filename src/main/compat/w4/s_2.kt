package w4

import androidx.compose.ui.window.DialogProperties

/** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth, decorFitsSystemWindows). */
class s_2(back: Boolean, outside: Boolean, platformWidth: Boolean, decorFits: Boolean, mask: Int) {
    @JvmField
    val a = DialogProperties(
        dismissOnBackPress = back,
        dismissOnClickOutside = outside,
        usePlatformDefaultWidth = platformWidth,
        decorFitsSystemWindows = decorFits,
    )
}
