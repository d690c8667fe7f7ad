package t3

import androidx.compose.ui.layout.MeasurePolicy

/** A MeasurePolicy as the files declare it. */
interface m0_2 : MeasurePolicy
