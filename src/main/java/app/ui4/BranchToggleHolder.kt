package app.ui4

import app.remote.RemoteSession

/** The browser sheet's mobile-mode switch (0): flips [mobile], which the browser view asks for, and keeps it ("browser_mobile"). */
class BranchToggleHolder(private val session: RemoteSession, private val mobile: i2.b1_2, private val which: Int) : () -> Any? {
    override fun invoke(): Any? {
        mobile.value = mobile.value != true
        session.prefs.raw.edit().putBoolean("browser_mobile", mobile.value == true).apply()
        return Unit
    }
}
