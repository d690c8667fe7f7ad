package sa

import kotlin.coroutines.Continuation

/** A Flow as map P names it: [o] collects it (with the caller's continuation). */
interface d_2 {
    fun o(collector: Any?, completion: Continuation<Any?>): Any? = z_2.i(this, collector, completion)
}
