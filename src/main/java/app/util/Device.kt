package app.util

import android.content.Context
import org.json.JSONObject

/** Push needs Google Play services on the phone. */
fun isPushAvailable(context: Context): Boolean =
    runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess

/** The car status that CarWatch records ({car, since}), or null when none has been recorded. */
fun readDriveStatus(context: Context): JSONObject? {
    val prefs = context.getSharedPreferences("situations", Context.MODE_PRIVATE)
    if (!prefs.contains("in_car")) return null
    return JSONObject().put("car", prefs.getBoolean("in_car", false)).put("since", prefs.getLong("since", 0L))
}
