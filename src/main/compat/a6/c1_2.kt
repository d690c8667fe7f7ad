package a6

/** The P files' node helper: sets the composite key hash, then runs the reuse check. */
object c1_2 {
    @JvmStatic
    fun r(keyHash: Int, composer: i2.t_2, setter: v3.e_2, composer2: i2.t_2, check: v3.d_2) {
        i2.t_2.u(composer, keyHash, setter)
        i2.t_2.B(composer2, check)
    }
}
