/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package textinput

class InputSession(@JvmField val service: platform.TextInputHost.Service, @JvmField val platformService: platform.TextInputHost.PlatformService)
