package settings

import android.content.Context
import app.bluetooth.RadioScanBackend

/** The call-screening mode as Screener reads it; an instance serves as the log's lock. */
class ScreeningSettings {
    companion object {
        @JvmStatic fun mode(context: Context): String = RadioScanBackend.getScreeningMode(context)
    }
}
