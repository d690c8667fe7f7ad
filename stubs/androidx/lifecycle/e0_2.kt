/* Stand-in (MediatorLiveData as R8 renamed it, merged into camera/ComputedLiveData.java): only lets that file compile; nothing calls it. */
package androidx.lifecycle

abstract class e0_2 {
    abstract fun d(): Any?

    abstract fun g()

    abstract fun h()
}
