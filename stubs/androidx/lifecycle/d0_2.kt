/* Stand-in (MediatorLiveData's Source, private in the library; camera/ComputedLiveData.java plugs and unplugs it): only lets that file compile; nothing creates it. */
package androidx.lifecycle

abstract class d0_2(@JvmField val a: c0_2) : Observer<Any?> {
    abstract fun b()
}
