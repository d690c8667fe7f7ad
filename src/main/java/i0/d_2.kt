package i0

import android.content.Context
import car.CarStore

/**
 * R8's merged statics of the settings (map Q): [g] the picked car as (address, name), [G] whether the phone is in it,
 * [N] whether this app may install its updates.
 */
object d_2 {
    @JvmStatic
    fun G(context: Context): Boolean = CarStore.isInCar(context)

    @JvmStatic
    fun g(context: Context): q9.g_2? = CarStore.savedCar(context)?.let { q9.g_2(it.first, it.second) }

    @JvmStatic
    fun N(context: Context): Boolean = context.packageManager.canRequestPackageInstalls()
}
