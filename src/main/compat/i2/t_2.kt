@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package i2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The composer as the P files name it (the Q files use [s_2], which is one): each call passes to
 * the real [Composer]. [S] (inserting) and [T] (the composite key hash) are read as fields, so
 * they are refreshed after every call. The companion holds the Q files' node updater statics.
 */
open class t_2(@JvmField val real: Composer) {
    @JvmField var S: Boolean = real.inserting
    @JvmField var T: Long = real.compositeKeyHashCode

    private fun <R> sync(result: R): R {
        S = real.inserting
        T = real.compositeKeyHashCode
        return result
    }

    fun c0(key: Int) { sync(real.startRestartGroup(key)) }
    fun b0(key: Int) = sync(real.startReplaceGroup(key))
    fun Z(key: Int, dataKey: Any?) = sync(real.startMovableGroup(key, dataKey))
    fun p(node: Boolean) = sync(if (node) real.endNode() else real.endReplaceGroup())
    fun S(flags: Int, changed: Boolean): Boolean = sync(real.shouldExecute(changed, flags))
    fun V() = sync(real.skipToGroupEnd())
    fun X() = sync(real.startDefaults())
    fun q() = sync(real.endDefaults())
    fun B(): Boolean = real.defaultsInvalid
    fun P(): Any? = real.rememberedValue().let { if (it === Composer.Empty) o_2.a else it }
    fun l0(value: Any?) = real.updateRememberedValue(value)
    fun f(value: Any?): Boolean = real.changed(value)
    fun h(value: Any?): Boolean = real.changedInstance(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    fun d(value: Int): Boolean = real.changed(value)
    fun c(value: Float): Boolean = real.changed(value)
    fun e(value: Long): Boolean = real.changed(value)
    fun j(local: CompositionLocal<*>): Any? = real.consume(local)
    open fun l(): q1_2 = p1_2(real.currentCompositionLocalMap)
    fun e0() = sync(real.startReusableNode())
    fun k(factory: v3.f_2) = sync(real.createNode(factory.a as () -> ComposeUiNode))
    fun o0() = sync(real.useNode())

    /** Runs a real composable on this composer (value-returning, so it adds no group of its own). */
    @Suppress("UNCHECKED_CAST")
    internal fun call(block: @androidx.compose.runtime.Composable () -> Any?): Any? =
        sync((block as (Composer, Int) -> Any?).invoke(real, 0))

    /** Ends the restart group; the caller sets the holder's `d` to the lambda that runs it again. */
    open fun t(): v1_2? = endRestart(v1_2())

    protected fun <H : v1_2> endRestart(holder: H): H? {
        val scope = sync(real.endRestartGroup()) ?: return null
        scope.updateScope { composer, changed -> holder.run(composer, changed) }
        return holder
    }

    companion object {
        /** Passes a node's value on when it changed (measure policy, locals, modifier). */
        @JvmStatic
        fun F(setter: v3.e_2, composer: t_2, value: Any?) =
            Updater<ComposeUiNode>(composer.real).set(v3.e_2.real(value), setter.a as ComposeUiNode.(Any?) -> Unit)

        @JvmStatic
        fun u(composer: t_2, keyHash: Any?, setter: v3.e_2) =
            Updater<ComposeUiNode>(composer.real).set(keyHash, setter.a as ComposeUiNode.(Any?) -> Unit)

        /** mutableStateOf(value). */
        @JvmStatic
        fun y(value: Any?): a1_2 = a1_2(androidx.compose.runtime.mutableStateOf(value))

        @JvmStatic
        fun B(composer: t_2, block: v3.d_2) = Updater<ComposeUiNode>(composer.real).reconcile(block.a as ComposeUiNode.() -> Unit)
    }
}
