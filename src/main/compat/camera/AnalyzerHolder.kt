package camera

import androidx.camera.core.ImageAnalysis
import java.util.concurrent.Executor

/**
 * ImageAnalysis's frame dispatcher (ImageAnalysisAbstractAnalyzer, package-private in CameraX):
 * the analyzer frames go to and the executor it runs on, set together under [lock].
 */
class AnalyzerHolder {
    @JvmField val lock = Any()
    @JvmField var callback: ImageAnalysis.Analyzer? = null
    @JvmField var executor: Executor? = null
}
