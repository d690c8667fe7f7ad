package ta

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow as map Q's Java sets it: [j] (expected, value) is the flow's updateState. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class m0_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun j(expected: Any?, value: T) {
        flow.value = value
    }
}
