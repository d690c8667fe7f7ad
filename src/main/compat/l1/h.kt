package l1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement: Start ([a]), Top ([b]), Center ([c]) and spacedBy ([h]). */
class h private constructor() {
    companion object {
        @JvmField val a: s_2 = object : s_2, Arrangement.Horizontal by Arrangement.Start {}
        @JvmField val b: c_2 = object : c_2, Arrangement.Vertical by Arrangement.Top {}
        @JvmField val c: f_2 = f_2(Arrangement.Center)

        @JvmStatic
        fun h(space: Float): f_2 = f_2(Arrangement.spacedBy(space.dp))
    }
}
