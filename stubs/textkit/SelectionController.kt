/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package textkit

import androidx.collection.LongObjectMap
import androidx.compose.runtime.MutableState

interface SelectionController {
    val registry: Registry
    val classifierHolder: ClassifierHolder?
    var pendingSelection: Selection?

    fun onSelectionChange(selection: Selection)

    interface Registry {
        val selectables: LongObjectMap<Any?>
        val selectedItems: MutableState<Any?>
    }
}
