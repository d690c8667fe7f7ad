package n1

import androidx.compose.foundation.lazy.LazyItemScope

/** A lazy list item's scope as map Q names it. */
interface d_2 : LazyItemScope
