package car

import android.content.Context

/**
 * The car picked in the car-mode panel ("situations" preferences: `car` is its Bluetooth address,
 * `car_name` its name) and whether the phone is in it now (`in_car`, written by CarWatch).
 */
object CarStore {
    /** The picked car as (address, name), or null when none is picked. */
    @JvmStatic
    fun savedCar(context: Context): Pair<String, String>? {
        val prefs = context.getSharedPreferences("situations", Context.MODE_PRIVATE)
        val address = prefs.getString("car", null) ?: return null
        return address to prefs.getString("car_name", "").orEmpty()
    }

    @JvmStatic
    fun isInCar(context: Context): Boolean =
        context.getSharedPreferences("situations", Context.MODE_PRIVATE).getBoolean("in_car", false)
}
