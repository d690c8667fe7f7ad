package u9

import kotlin.coroutines.Continuation

/** Continuation as map P names it. */
interface c_2 : Continuation<Any?>
