package androidx.lifecycle

/** A LifecycleOwner as the files hold it ([a] is the real one). */
class u_2(@JvmField val a: LifecycleOwner) : LifecycleOwner by a {
    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
