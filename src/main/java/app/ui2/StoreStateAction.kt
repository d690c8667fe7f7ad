package app.ui2

import app.bluetooth.AccessLevel
import app.bluetooth.CapabilityType
import app.bluetooth.HandGuard
import app.remote.RemoteSession

/** The hands panel's Turn all off (0): every hand and the sessions off; the panel reads them again ([version]). */
class StoreStateAction(private val store: RemoteSession, private val version: i2.g1_2, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        for (hand in CapabilityType.entries) HandGuard.setLevel(store.context, hand, AccessLevel.OFF)
        HandGuard.setSessionsLevel(store.context, AccessLevel.OFF)
        version.i(version.h() + 1)
        return q9.n_2.a
    }
}
