package k3

/** HapticFeedback. */
typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
