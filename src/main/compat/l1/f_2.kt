package l1

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.HorizontalOrVertical as the files declare it. */
interface f_2 : s_2, c_2, Arrangement.HorizontalOrVertical
