/* Stand-in (the type of camera/ComputedLiveData.java's initial value, a CameraX state type as R8 narrowed it; no public type matches it): only lets that file compile; nothing calls it. */
package link

interface LinkCallback
