/* Stand-in (library internals R8 merged into app/textaction/ActionDispatcher.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.textaction

import app.pointer.Orientation

class OrientedSize(@JvmField val orientation: Orientation, @JvmField val size: Float)
