package hands.dispatch

import androidx.compose.runtime.mutableFloatStateOf

/** Compose's parcelable snapshot Float state as the readable files name it (ParcelCreator 0). */
class MutableFloatState(value: Float) : androidx.compose.runtime.MutableFloatState by mutableFloatStateOf(value)
