package notification

import androidx.core.app.NotificationCompat

/** NotificationCompat.BigTextStyle with its text as a field, applied when the ApiClient builds. */
class BigText : NotificationCompat.BigTextStyle() {
    @JvmField var bigText: CharSequence? = null
}
