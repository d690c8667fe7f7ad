package l1

import androidx.compose.foundation.layout.FlowRowScope

/** FlowRowScope as the files declare it. */
interface m0_2 : FlowRowScope
