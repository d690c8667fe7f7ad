/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package b0

class v_2(which: Int, target: Any?) {
    fun i() {}
}
