/* Stand-in (MediatorLiveData's private Source, merged into camera/ComputedLiveData.java): only lets that file compile; nothing calls it. */
package androidx.lifecycle

abstract class d0_2(@JvmField val a: c0_2) {
    abstract fun b()
}
