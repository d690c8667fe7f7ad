package v9

import kotlin.coroutines.Continuation

/** Continuation as map Q names it. */
interface c_2 : Continuation<Any?>
