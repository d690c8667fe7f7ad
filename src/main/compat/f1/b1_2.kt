package f1

/** Indication. */
typealias b1_2 = androidx.compose.foundation.Indication
