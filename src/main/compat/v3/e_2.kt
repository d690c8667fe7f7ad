package v3

/** A node setter (ComposeUiNode.SetModifier, ..., a Function2) as the files declare it. */
class e_2(@JvmField val a: Function2<*, *, Unit>) {
    companion object {
        /** The real value behind a wrapped one (modifier, composition locals). */
        fun real(value: Any?): Any? = when (value) {
            is w2.p_2 -> value.a
            is i2.q1_2 -> value.a
            else -> value
        }
    }
}
