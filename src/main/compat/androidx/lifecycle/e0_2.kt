package androidx.lifecycle

/**
 * The LiveData that camera/ComputedLiveData.java extends (MediatorLiveData's own code is merged
 * into that file): getValue, onActive and onInactive are d, g and h.
 */
abstract class e0_2 : c0_2() {
    abstract override fun d(): Any?

    abstract fun g()

    abstract fun h()

    override fun getValue() = d()

    override fun onActive() = g()

    override fun onInactive() = h()
}
