/* Stand-in (kotlinx.coroutines' internal MutexImpl, whose unlock ScreenContentLambda kind 13 runs: g its owner field's updater, f unlock): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package ya

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class c_2 {
    @Volatile @JvmField var owner: Any? = null

    fun f(owner: Any?): Unit = throw UnsupportedOperationException("library internal")

    companion object {
        @JvmField val g: AtomicReferenceFieldUpdater<c_2, Any?> = AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}
