/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package g4

object m0_2 {
    fun e(range: Long): Int = 0
}
