package i2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** A MutableLongState as the P files build it (mutableLongStateOf(value)). */
class i1(value: Long) : MutableLongState by mutableLongStateOf(value)
