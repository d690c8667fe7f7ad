package w3

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * CompositionLocalsKt: [l] is LocalHapticFeedback; [h] LocalDensity, [k] LocalFontFamilyResolver and
 * [n] LocalLayoutDirection, each read as the files' type for it.
 */
object d1_2 {
    @JvmField val h = compositionLocalWithComputedDefaultOf { s4.c_2(LocalDensity.currentValue) }
    @JvmField val k = compositionLocalWithComputedDefaultOf { k4.j_2(LocalFontFamilyResolver.currentValue) }
    @JvmField val l = LocalHapticFeedback
    @JvmField val n = compositionLocalWithComputedDefaultOf { s4.m_2.of(LocalLayoutDirection.currentValue) }
}
