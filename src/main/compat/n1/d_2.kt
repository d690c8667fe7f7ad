package n1

import androidx.compose.foundation.lazy.LazyItemScope

/** A LazyItemScope as the files declare it. */
interface d_2 : LazyItemScope
