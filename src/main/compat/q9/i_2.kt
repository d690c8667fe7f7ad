package q9

/** kotlin.Result.Failure as map Q names it: the failed value of a result held as Any?. */
class i_2(@JvmField val exception: Throwable)
