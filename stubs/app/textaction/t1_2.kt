/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.textaction

interface t1_2 {
    val a: Layout

    interface Layout {
        val a: Input
        fun b(offset: Int): c3.c_2
    }

    interface Input {
        val a: Text
    }

    interface Text {
        val Q: String
    }
}
