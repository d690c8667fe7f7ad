package f3

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A DrawScope as the files' draw blocks receive it. */
interface d_2 : DrawScope {
    companion object {
        internal fun of(scope: DrawScope): d_2 = object : d_2, DrawScope by scope {}
    }
}
