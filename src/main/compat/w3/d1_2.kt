package w3

import androidx.compose.ui.platform.LocalHapticFeedback

/** CompositionLocalsKt: [l] is LocalHapticFeedback. */
object d1_2 {
    @JvmField val l = LocalHapticFeedback
}
