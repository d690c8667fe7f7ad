package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow as Java sets it: setValue(expected, value) is the flow's updateState. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableState<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun setValue(expected: Any?, value: T) {
        flow.value = value
    }
}
