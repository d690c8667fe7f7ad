/* Stand-in (the disposable that app/textmenu/DisposableLifecycleObserver.java, a lifecycle-compose internal nothing registers, releases on stop): only lets that file compile. */
package app.runner

interface ToggleCleanup {
    fun disable()
}
