package c1

/** A constant the files read and leave unused before building a ContentTransform ([b]). */
object l_2 {
    @JvmField val b: Int = 0
}
