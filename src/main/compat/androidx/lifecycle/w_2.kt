package androidx.lifecycle

/** A Lifecycle as the files hold it: [c] its current state, [a] adds and [f] removes an observer. */
class w_2(@JvmField val real: Lifecycle) {
    val c: Lifecycle.State get() = real.currentState

    fun a(observer: s_2) = real.addObserver(observer)

    fun f(observer: s_2) = real.removeObserver(observer)
}
