package androidx.lifecycle

import app.remote.RemoteSession
import app.remote.SocketLink
import app.remote.startTalk

/**
 * R8-merged coroutine bodies launched with captured values, chosen by [which]: 21 starts a call
 * from this phone (BrowserActions 1: the link and the session); 25 loads the providers' usage
 * windows (usage.get) into [c] each time [a]'s lifecycle starts, a failure leaving what was shown.
 */
class n0_2(private val a: Any?, private val b: Any?, private val c: Any?, completion: Any?, private val which: Int) : ea.e_2 {
    constructor(a: Any?, b: Any?, @Suppress("UNUSED_PARAMETER") completion: v9.c_2?, which: Int) : this(a, b, null, completion, which)

    private val body: suspend (Any?) -> Unit = {
        when (which) {
            21 -> startTalk(b as RemoteSession, a as SocketLink)
            25 -> (a as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) {
                runCatching { (b as RemoteSession).fetchUsage() }.onSuccess { (c as i2.b1_2).value = it }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)
}
