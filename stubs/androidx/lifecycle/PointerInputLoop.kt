/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package androidx.lifecycle

class PointerInputLoop(a: Any?, b: Any?, c: Any?, d: Any?, completion: Any?, which: Int) : suspend (Any?) -> Nothing {
    override suspend fun invoke(scope: Any?): Nothing = throw UnsupportedOperationException()
}
