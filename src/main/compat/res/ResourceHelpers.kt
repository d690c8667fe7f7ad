package res

/** stringResource under the name the readable files use. */
object ResourceHelpers {
    @JvmStatic
    fun getString(id: Int, composer: i2.t_2) = ia.a_2.Y(id, composer)
}
