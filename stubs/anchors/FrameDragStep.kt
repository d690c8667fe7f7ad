/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package anchors

class FrameDragStep(a: Any?, b: Any?, remaining: Any?, scope: Any?, which: Int) : (Long) -> Any? {
    override fun invoke(frameNanos: Long): Any? = Unit
}
