package a5

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat as the files call it: [a] is checkSelfPermission. */
object a_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
