/* Stand-in (a CameraX type merged into camera/ComputedLiveData.java): only lets that file compile; nothing calls it. */
package link

interface LinkCallback
