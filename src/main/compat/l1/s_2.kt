@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance

/**
 * An Arrangement.Horizontal as the files declare it; the P files also reach the box scope under
 * this name: [b] is the instance a box hands its content, `e` is `Modifier.align`.
 */
interface s_2 : Arrangement.Horizontal {
    fun e(modifier: w2.p_2, alignment: w2.h): w2.p_2 = w2.p_2(with(BoxScopeInstance) { modifier.a.align(alignment) })

    companion object {
        @JvmField val b: s_2 = object : s_2, Arrangement.Horizontal by Arrangement.Start {}
    }
}
