package ga

/** Ref.LongRef as map Q names it: the held value is [P]. */
class u_2 {
    @JvmField var P: Long = 0
}
