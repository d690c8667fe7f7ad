/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package textkit

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

class ClassifierLoader(holder: Any?, completion: Any?, which: Int) : suspend (CoroutineScope) -> TextClassifier? {
    override suspend fun invoke(scope: CoroutineScope): TextClassifier? = null
}
