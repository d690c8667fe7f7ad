package androidx.lifecycle

/** LiveData as R8 renamed it (camera/ComputedLiveData.java's sources): getValue is d, observeForever f. */
abstract class c0_2 : LiveData<Any?>() {
    open fun d(): Any? = super.getValue()

    fun f(observer: d0_2) = observeForever(observer)
}
