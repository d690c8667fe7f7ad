/* Stand-in (a CameraX holder merged into camera/ComputedLiveData.java): only lets that file compile; nothing calls it. */
package transport

class SessionEntry(@Suppress("UNUSED_PARAMETER") kind: Int)
