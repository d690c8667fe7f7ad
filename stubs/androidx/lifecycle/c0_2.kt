/* Stand-in (LiveData internals merged into camera/ComputedLiveData.java, a CameraX class): only lets that file compile; nothing calls it. */
package androidx.lifecycle

interface c0_2 {
    fun d(): Any?

    fun f(observer: d0_2)
}
