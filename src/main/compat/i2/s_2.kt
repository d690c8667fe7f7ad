package i2

import androidx.compose.runtime.Composer

/** The composer as the Q files name it: the same wrapper, handing out the Q holder types. */
class s_2(real: Composer) : t_2(real) {
    override fun l(): p1_2 = p1_2(real.currentCompositionLocalMap)
    override fun t(): u1_2? = endRestart(u1_2())
}
