package j1

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource(): [a] is its interaction flow. */
class i_2 private constructor(source: MutableInteractionSource) : MutableInteractionSource by source {
    constructor() : this(MutableInteractionSource())

    @JvmField val a = source.interactions
}
