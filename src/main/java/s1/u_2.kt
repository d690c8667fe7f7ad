package s1

import app.bluetooth.AccessLevel
import app.bluetooth.HandGuard
import app.remote.RemoteSession

/** The hands panel's sessions mode picked (13): stored where HandsBridge reads it; the panel reads it again ([version]). */
class u_2(private val which: Int, private val store: RemoteSession, private val version: i2.g1_2) : fa.c_2 {
    override fun i(p: Any?): Any? {
        HandGuard.setSessionsLevel(store.context, p as AccessLevel)
        version.i(version.h() + 1)
        return q9.n_2.a
    }
}
