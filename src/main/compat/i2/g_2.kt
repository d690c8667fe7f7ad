package i2

/** The type of the Q files' empty-slot marker (i2.n_2.a). */
interface g_2 {
    companion object {
        /** Stand-in: only androidx/lifecycle/m0_2.kt's Recomposer body (library code the app never runs) calls it. */
        fun b(info: Any?) {}
    }
}
