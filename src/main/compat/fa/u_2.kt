package fa

/** Ref.ObjectRef as map P names it: the held value is [P]. */
class u_2 {
    @JvmField var P: Any? = null
}
