package app.ui2

import android.content.Context
import app.devices.ToggleItem
import app.remote.RemoteSession

/**
 * Picks [device] as the car: it is saved in the situations preferences as not yet entered, the
 * drive status is resent, the picker closes and the car panel reads the new car ([version]).
 */
class SessionActions(
    private val context: Context, private val device: ToggleItem, private val session: RemoteSession,
    private val picker: i2.a1_2, private val version: i2.g1_2,
) : fa.a_2 {
    override fun a(): Any? {
        context.getSharedPreferences("situations", Context.MODE_PRIVATE).edit().putString("car", device.address)
            .putString("car_name", device.name).putBoolean("in_car", false).putLong("since", 0L).apply()
        session.updateDriveStatus()
        picker.value = null
        version.i(version.h() + 1)
        return q9.n_2.a
    }
}
