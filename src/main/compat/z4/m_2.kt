package z4

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** NotificationManagerCompat as map Q names it: the manager is [b]; a(tag, id) cancels. */
class m_2(context: Context) {
    @JvmField val b: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun a(tag: String?, id: Int) = b.cancel(tag, id)
}
