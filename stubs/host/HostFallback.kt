/* Stand-in (the fallback value of the Compose layout-node interface host/SessionHost.java; nothing implements it): only lets that file compile. */
package host

class HostFallback private constructor() {
    companion object {
        @JvmField val DEFAULT = HostFallback()
    }
}
