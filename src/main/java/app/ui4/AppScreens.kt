package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Screen-level helpers that the older screens call by this name. */
object AppScreens {
    /** The chevron at the end of a selector row. */
    @JvmField
    val selectorTrailing: (Any?, i2.t_2, Int) -> Unit = { _, composer, _ ->
        composer.call { Icon((Icons.home.value as i3.f_2).a, null, Modifier.size(18.dp), tint = Color(AppColors.textSecondary.toULong())) }
    }

    /** Opens the system page where this app may be allowed to install other apps. */
    @JvmStatic
    fun openUnknownSourcesSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)))
    }
}
