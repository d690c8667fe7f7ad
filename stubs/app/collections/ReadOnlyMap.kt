/* Stand-in (library internals R8 merged into app/textaction/ActionDispatcher.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.collections

class ReadOnlyMap(@JvmField val map: Map<*, *>)
