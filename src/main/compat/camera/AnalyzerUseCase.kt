package camera

import androidx.camera.core.ImageAnalysis
import config.AnalysisConfig
import java.util.concurrent.Executor

/**
 * ImageAnalysis with the fields its setAnalyzer writes, which CameraStarter writes itself. [real]
 * is the use case that is bound; [startAnalysis] (notifyActive there) hands it the analyzer and
 * executor that [holder] was given, so frames reach them.
 */
class AnalyzerUseCase(config: AnalysisConfig) {
    @JvmField val real: ImageAnalysis = ImageAnalysis.Builder.fromConfig(config.real).build()
    @JvmField val lock = Any()
    @JvmField val holder: AnalyzerHolder? = AnalyzerHolder()
    @JvmField var analyzer: ImageAnalysis.Analyzer? = null
    @JvmField var executor: Executor? = null
    @JvmField var state = 0

    fun startAnalysis() {
        val holder = holder!!
        synchronized(holder.lock) { real.setAnalyzer(holder.executor!!, holder.callback!!) }
    }
}
