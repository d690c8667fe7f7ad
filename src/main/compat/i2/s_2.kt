package i2

import androidx.compose.runtime.Composer

/**
 * The composer as the Q files name it: the same wrapper, handing out the Q holder types. Every
 * composer handed to the files is one of these, so each file's own name for it casts.
 */
class s_2(real: Composer) : hands.dispatch.Composer2(real) {
    override fun l(): p1_2 = p1_2(real.currentCompositionLocalMap)
    override fun t(): u1_2? = endRestart(u1_2())
}
