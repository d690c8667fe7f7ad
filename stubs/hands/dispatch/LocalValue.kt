/* Stand-in (Compose runtime and coroutine internals that the Java files of hands/dispatch extend or call under readable names): only lets those files compile; nothing in the app creates or calls them. */
package hands.dispatch

class LocalValue(local: ProvidableLocal, value: Any?, isNull: Boolean, policy: Any?, derived: Boolean)
