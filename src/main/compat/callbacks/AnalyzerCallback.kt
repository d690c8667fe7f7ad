package callbacks

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** R8-merged lambda holder; with 2, ImageAnalysis.setAnalyzer's wrapper that passes each frame to [analyzer]. */
class AnalyzerCallback(private val which: Int, private val analyzer: ImageAnalysis.Analyzer) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) = analyzer.analyze(image)
}
