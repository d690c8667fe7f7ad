/*
 * Stand-in for androidx/lifecycle/SessionTaskCoroutine.kt (the newer version's merged coroutine
 * holder, named k0_2 as its callers call it) until it is in the build: j0_2.kt's library bodies cast
 * to it, and ChatRenderer.avatar builds its avatar loader (20), which here loads nothing, so the
 * avatar keeps the repository's cached picture or the agent's letter.
 */
package androidx.lifecycle

open class k0_2(captureB: Any?, captureC: Any?, captureD: Any?, caseIndex: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = Unit
}
