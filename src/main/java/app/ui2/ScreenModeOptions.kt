package app.ui2

import android.content.Context
import app.bluetooth.RadioScanBackend
import app.notify.NotifyUtils
import app.ui4.DeckWidgets
import com.draralin.superterminal.hands.Screener

/**
 * The call screening modes as chips (4), the current [mode] marked; a tap makes that mode
 * Screener's, and the panel reads it again ([version]).
 */
class ScreenModeOptions(
    private val context: Context, private val mode: String, private val version: i2.g1_2, private val which: Int,
) : fa.f_2<Any?, Any?, Any?, Any?> {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as i2.t_2
        if (composer.S((p3 as Int) and 1, (p3 and 17) != 16)) {
            for (option in Screener.MODES) {
                val pick = object : ea.a_2 {
                    override fun b(): Any? {
                        RadioScanBackend.setScreeningMode(0L, context, option)
                        version.i(version.h() + 1)
                        return q9.n_2.a
                    }
                }
                val tone = if (option == mode) StatusTone.Ember else StatusTone.Neutral
                DeckWidgets.chip(NotifyUtils.silenceModeLabel(context, option), pick, null, tone, false, null, false, composer, 0, 116)
            }
        } else {
            composer.V()
        }
        return q9.n_2.a
    }
}
