package f1

import androidx.compose.foundation.LocalIndication

/** IndicationKt: [a] is LocalIndication. */
object y0_2 {
    @JvmField val a = LocalIndication
}
