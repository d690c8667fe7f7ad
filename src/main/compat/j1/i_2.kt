package j1

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource(): [a] is its interaction flow. */
class i_2 private constructor(source: MutableInteractionSource) : MutableInteractionSource by source {
    constructor() : this(MutableInteractionSource())

    @JvmField val a = source.interactions

    /** emit(interaction), with the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun a(interaction: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (emitFn as Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>, Any?>)(this, interaction, completion)

    private companion object {
        val emitFn: suspend (MutableInteractionSource, androidx.compose.foundation.interaction.Interaction) -> Unit =
            { source, interaction -> source.emit(interaction) }
    }
}
