/* Stand-in (Compose runtime and coroutine internals that the Java files of hands/dispatch extend or call under readable names): only lets those files compile; nothing in the app creates or calls them. */
package hands.dispatch

abstract class ProvidableLocal(defaultFactory: () -> Any?) {
    abstract fun provide(value: Any?): LocalValue
}
