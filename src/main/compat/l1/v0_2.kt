@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** LayoutWeightElement, built directly by the files: `Modifier.weight(weight, fill)` in a row or column. */
class v0_2(weight: Float, fill: Boolean) : w2.p_2(Modifier.then(LayoutWeightElement(weight, fill)))
