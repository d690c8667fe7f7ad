package hands.dispatch

import androidx.compose.runtime.mutableIntStateOf

/** Compose's parcelable snapshot Int state as the readable files name it (ParcelCreator 1). */
class IntState(value: Int) : androidx.compose.runtime.MutableIntState by mutableIntStateOf(value)
