package system

import android.content.Context
import android.content.pm.PackageManager

/** Runtime permission checks. */
object Permissions {
    /** True when the app holds the permission. */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
