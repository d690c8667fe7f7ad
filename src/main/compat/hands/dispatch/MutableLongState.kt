package hands.dispatch

import androidx.compose.runtime.mutableLongStateOf

/** Compose's parcelable snapshot Long state as the readable files name it (ParcelCreator 2). */
class MutableLongState(value: Long) : androidx.compose.runtime.MutableLongState by mutableLongStateOf(value)
