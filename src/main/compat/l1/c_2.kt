package l1

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.Vertical as the files declare it. */
interface c_2 : Arrangement.Vertical
