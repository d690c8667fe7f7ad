package app.bluetooth

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.hands.HandKind

/** How far the PC may use a capability (the hands panel's mode): not at all, after the user allows it, or freely. */
enum class AccessLevel { OFF, ASK, ON }

/**
 * The user's access levels, kept in the "hands" preferences (which forgetting the PC clears): one
 * per capability id, and "sessions" for the PC's coding sessions. Anything unset is OFF.
 */
object HandGuard {
    private fun level(context: Context, key: String): AccessLevel =
        context.getSharedPreferences("hands", 0).getString(key, null)
            ?.let { runCatching { AccessLevel.valueOf(it) }.getOrNull() } ?: AccessLevel.OFF

    private fun store(context: Context, key: String, level: AccessLevel) =
        context.getSharedPreferences("hands", 0).edit().putString(key, level.name).apply()

    @JvmStatic
    fun levelOf(context: Context, cap: CapabilityType): AccessLevel = level(context, cap.id)

    fun setLevel(context: Context, cap: CapabilityType, level: AccessLevel) = store(context, cap.id, level)

    @JvmStatic
    fun sessionsLevel(context: Context): AccessLevel = level(context, "sessions")

    fun setSessionsLevel(context: Context, level: AccessLevel) = store(context, "sessions", level)

    /**
     * Whether Android has granted every permission the capability's work needs, and the
     * notification access or the call screening role its kind needs.
     */
    @JvmStatic
    fun isReady(context: Context, cap: CapabilityType): Boolean = cap.permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    } && when (cap.kind) {
        HandKind.LISTENER -> context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)
        HandKind.ROLE -> RadioScanBackend.isCallScreeningHeld(context)
        HandKind.PERMISSIONS -> true
    }
}
