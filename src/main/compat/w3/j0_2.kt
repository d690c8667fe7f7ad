package w3

import androidx.compose.ui.platform.LocalContext

/** AndroidCompositionLocals as the Q files read them: [b] is LocalContext. */
object j0_2 {
    @JvmField val b = LocalContext
}
