package i2

import androidx.compose.runtime.Composer

/**
 * What the P files' `composer.t()` hands back: the caller stores in [d] the function that composes
 * the group again, and the real restart scope runs it when the group is invalidated.
 */
open class v1_2 {
    @JvmField var d: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun run(composer: Composer, changed: Int) {
        (d as Function2<Any?, Any?, Any?>).invoke(s_2(composer), changed)
    }
}
