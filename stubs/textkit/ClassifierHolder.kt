/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package textkit

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

interface ClassifierHolder {
    val mutex: Mutex
    val classifier: TextClassifier?
    val context: CoroutineContext
}
