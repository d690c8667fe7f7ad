package z4

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** NotificationManagerCompat as map Q names it: a(tag, id) cancels. */
class m_2(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun a(tag: String?, id: Int) = manager.cancel(tag, id)
}
