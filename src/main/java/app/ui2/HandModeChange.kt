package app.ui2

import android.content.Context
import app.bluetooth.AccessLevel
import app.bluetooth.CapabilityType
import app.bluetooth.HandGuard
import app.remote.RemoteSession

/**
 * A hand's mode picked in the hands panel. Ask first or on needs the user's data consent once: the
 * consent dialog shows while [consentHand] holds the hand and [consentMode] the mode. Otherwise the
 * mode is stored where HandsBridge reads it, the panel reads it again ([version]) and a missing
 * Android grant is asked for (the Grant button's t2.a_2 5).
 */
class HandModeChange(
    private val context: Context, private val hand: CapabilityType, store: RemoteSession,
    private val consentHand: i2.a1_2, private val version: i2.g1_2, private val permissions: d.n_2,
    private val consentMode: i2.a1_2, private val settings: d.n_2,
) : fa.c_2 {
    override fun i(p: Any?): Any? {
        val mode = p as AccessLevel
        if (mode != AccessLevel.OFF && ConsentHelper.needsConsent(context, hand)) {
            consentHand.value = hand
            consentMode.value = mode
            return q9.n_2.a
        }
        HandGuard.setLevel(context, hand, mode)
        version.i(version.h() + 1)
        if (mode != AccessLevel.OFF && !HandGuard.isReady(context, hand)) {
            t2.a_2(hand, context, permissions, consentHand, consentMode, settings, 5).a()
        }
        return q9.n_2.a
    }
}
