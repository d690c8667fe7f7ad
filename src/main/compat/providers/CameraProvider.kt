package providers

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import camera.AnalyzerUseCase
import camera.PreviewUseCase

/** ProcessCameraProvider as [camera]; bind is its bindToLifecycle, over the use cases' real ones. */
class CameraProvider(@JvmField val camera: ProcessCameraProvider) {
    fun bind(owner: LifecycleOwner, selector: CameraSelector, preview: PreviewUseCase, analysis: AnalyzerUseCase) =
        camera.bindToLifecycle(owner, selector, preview.real, analysis.real)
}
