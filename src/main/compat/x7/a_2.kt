package x7

import kotlin.coroutines.Continuation

/**
 * ResultKt as the P files call it: [N] is throwOnFailure, [n] createFailure; with it R8 merged
 * LazyColumn ([b]) and LazyRow ([c]), as a.a_2 has them. [g] stands in for the
 * DataStore migration body R8 merged into the same class (used by androidx/lifecycle/j0_2.kt's
 * library bodies, which the app never runs).
 */
object a_2 {
    @JvmStatic
    fun b(
        modifier: w2.p_2, state: n1.a0_2?, contentPadding: l1.c1_2?, arrangement: l1.f_2?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: ea.c_2, composer: i2.t_2, changed: Int,
        mask: Int
    ) = a.a_2.d(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, { content.h(it) }, composer, changed, mask)

    @JvmStatic
    fun c(
        modifier: w2.p_2, state: n1.a0_2?, contentPadding: l1.c1_2?, arrangement: l1.f_2?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: ea.c_2, composer: i2.t_2, changed: Int
    ) = a.a_2.e(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, { content.h(it) }, composer, changed)

    @JvmStatic
    fun N(result: Any?) {
        if (result is p9.i_2) throw result.P
    }

    @JvmStatic
    fun g(migrations: List<*>?, api: Any?, completion: Continuation<Any?>): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun n(exception: Throwable): Any = p9.i_2(exception)
}
