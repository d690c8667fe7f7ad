package l1

import androidx.compose.foundation.layout.BoxScope

/** BoxScope as the files declare it. */
interface a0_2 : BoxScope
