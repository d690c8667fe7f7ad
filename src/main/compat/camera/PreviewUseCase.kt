package camera

import androidx.camera.core.Preview
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/**
 * Preview: [real] is the use case that is bound. [captureMode] is the executor the surface
 * provider is called on ([DEFAULT_MODE]: the main thread, Preview's own default).
 */
class PreviewUseCase(config: PreviewConfig) {
    @JvmField val real: Preview = Preview.Builder.fromConfig(config).build()
    @JvmField var captureMode: Executor = DEFAULT_MODE

    fun setSurfaceProvider(provider: Preview.SurfaceProvider?) = real.setSurfaceProvider(captureMode, provider)

    companion object {
        @JvmField val DEFAULT_MODE: Executor = CameraXExecutors.mainThreadExecutor()
    }
}
