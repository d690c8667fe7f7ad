@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package i2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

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
        onSync()
        return result
    }

    /** Called after [S] and [T] are refreshed. */
    protected open fun onSync() {}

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
        /** DisposableEffect(key) { effect(this) }: [effect] hands back the files' onDispose holder (a Function0 or a DisposableEffectResult). */
        @JvmStatic
        fun c(key: Any?, effect: Function1<Any?, Any?>, composer: t_2) {
            composer.call {
                DisposableEffect(key) {
                    val result = effect(this)
                    onDispose { if (result is DisposableEffectResult) result.dispose() else (result as? Function0<*>)?.invoke() }
                }
            }
        }

        /** rememberUpdatedState(value). */
        @JvmStatic
        fun D(value: Any?, composer: t_2): a1_2 =
            composer.call { remember { a1_2(mutableStateOf(value)) }.also { it.value = value } } as a1_2

        /** LaunchedEffect(key, block). */
        @JvmStatic
        fun f(block: Function2<Any?, Any?, Any?>, composer: t_2, key: Any?) = u_2.f(block, composer, key)

        /** Passes a node's value on when it changed (measure policy, locals, modifier). */
        @JvmStatic
        fun F(setter: v3.e_2, composer: t_2, value: Any?) =
            Updater<ComposeUiNode>(composer.real).set(v3.e_2.real(value), setter.a as ComposeUiNode.(Any?) -> Unit)

        /** snapshotFlow { block() }. */
        @JvmStatic
        fun G(block: fa.a_2): kotlinx.coroutines.flow.Flow<Any?> = androidx.compose.runtime.snapshotFlow { block.a() }

        /** LaunchedEffect(key1, key2, key3, block). */
        @JvmStatic
        fun h(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: t_2) {
            composer.call { LaunchedEffect(key1, key2, key3, block as suspend CoroutineScope.() -> Unit) }
        }

        /** updateChangedFlags. */
        @JvmStatic
        fun I(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

        /** collectAsState(): the flow's value as a state, the same holder on every pass. */
        @JvmStatic
        fun m(flow: StateFlow<*>, composer: t_2): a1_2 = composer.call {
            val state = flow.collectAsState()
            remember(state) { a1_2(ReadOnly(state)) }
        } as a1_2

        /** The scope rememberCoroutineScope() keeps (its caller remembers it): cancelled when it leaves the composition. */
        @JvmStatic
        fun o(composer: t_2): qa.u_2 {
            val scope = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer.real)
            return object : qa.u_2, CoroutineScope by scope, RememberObserver by (scope as RememberObserver) {}
        }

        @JvmStatic
        fun u(composer: t_2, keyHash: Any?, setter: v3.e_2) =
            Updater<ComposeUiNode>(composer.real).set(keyHash, setter.a as ComposeUiNode.(Any?) -> Unit)

        /** derivedStateOf { calculation() }. */
        @JvmStatic
        fun q(calculation: fa.a_2): z2_2 = object : z2_2, State<Any?> by androidx.compose.runtime.derivedStateOf({ calculation.a() }) {}

        /** mutableStateOf(value). */
        @JvmStatic
        fun y(value: Any?): a1_2 = a1_2(androidx.compose.runtime.mutableStateOf(value))

        /** produceState(initial, key1, key2, producer): its value as a state, the same holder on every pass. */
        @JvmStatic
        fun z(initial: Any?, key1: Any?, key2: Any?, producer: Function2<Any?, Any?, Any?>, composer: t_2, changed: Int): a1_2 =
            composer.call {
                val state = produceState(initial, key1, key2, producer as suspend ProduceStateScope<Any?>.() -> Unit)
                remember(state) { a1_2(ReadOnly(state)) }
            } as a1_2

        @JvmStatic
        fun B(composer: t_2, block: v3.d_2) = Updater<ComposeUiNode>(composer.real).reconcile(block.a as ComposeUiNode.() -> Unit)
    }
}

/** A State under the files' MutableState holder type (collectAsState hands out a read-only one). */
private class ReadOnly(private val state: State<Any?>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) = throw UnsupportedOperationException()

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}
