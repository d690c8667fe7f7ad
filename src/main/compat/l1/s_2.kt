package l1

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.Horizontal as the files declare it. */
interface s_2 : Arrangement.Horizontal
