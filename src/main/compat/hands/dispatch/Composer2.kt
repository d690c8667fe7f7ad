package hands.dispatch

import androidx.compose.runtime.Composer

/**
 * The composer under the name the readable files use, with their member names; [inserting] and
 * [compoundKey] are read as fields, refreshed after every call like [S] and [T].
 */
open class Composer2(real: Composer) : i2.t_2(real) {
    fun shouldExecute(flags: Int, changed: Boolean) = S(flags, changed)
    fun changedInstance(value: Any?) = h(value)
    fun rememberedValue() = P()
    fun updateRememberedValue(value: Any?) = l0(value)
    fun skipToGroupEnd() = V()

    @JvmField var compoundKey: Long = T
    @JvmField var inserting: Boolean = S

    fun changed(value: Any?) = f(value)
    fun createNode(constructor: node.ComposeNodeConstructor) = k(constructor.factory)
    fun currentLocalMap() = CompositionLocalMap(real.currentCompositionLocalMap)
    fun endGroup(node: Boolean) = p(node)
    override fun onSync() {
        compoundKey = T
        inserting = S
    }
    fun startReplaceGroup(key: Int) = b0(key)
    fun startReusableNode() = e0()
    fun useNode() = o0()
}
