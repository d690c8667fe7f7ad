package q2

import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda as the Q files hold it: the same as the P files' one. */
class d_2(a: ComposableLambda) : e_2(a)
