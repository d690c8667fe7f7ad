package config

import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.OptionsBundle

/** ImageAnalysisConfig (final in CameraX) as [real]; [OPTION_KEY] is its backpressure strategy. */
class AnalysisConfig(bundle: OptionsBundle) {
    @JvmField val real = ImageAnalysisConfig(bundle)

    companion object {
        @JvmField val OPTION_KEY = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY
    }
}
