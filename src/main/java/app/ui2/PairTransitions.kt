package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The pairing flow's change of step (10): the new step fades in as the old one fades out. */
class PairTransitions(private val which: Int) : fa.c_2 {
    override fun i(p: Any?): Any? = fadeIn(tween(220, 90)) togetherWith fadeOut(tween(90))
}
