/* Stand-in (an R8-merged lambda holder; with 21, the identity mapping of CameraX's RedirectableLiveData, private there, merged into camera/ComputedLiveData.java): only lets that file compile; nothing calls it. */
package transport

class SessionEntry(@Suppress("UNUSED_PARAMETER") kind: Int)
