package app.ui2

import android.content.Context

/** With 0, opens the privacy page. */
class SettingsLauncher(private val context: Context, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        ConsentHelper.openPage(context, "privacy/")
        return q9.n_2.a
    }
}
