package d1

import androidx.compose.runtime.State

/** An infinite transition's animated value as the Q files hold it: [R] is its state. */
class c0_2(@JvmField val R: State<Any?>)
