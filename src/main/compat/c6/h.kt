package c6

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.lifecycle.compose.LocalLifecycleOwner

/** LocalLifecycleOwnerKt: [a] is LocalLifecycleOwner, read as the files' type for the owner. */
class h private constructor() {
    companion object {
        @JvmField val a = compositionLocalWithComputedDefaultOf { androidx.lifecycle.u_2(LocalLifecycleOwner.currentValue) }
    }
}
