/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package textkit

import android.view.textclassifier.TextClassifier

class SuggestionRequest(range: Any?, holder: Any?, text: Any?, completion: Any?) : suspend (TextClassifier?) -> Any? {
    override suspend fun invoke(classifier: TextClassifier?): Any? = null
}
