package futures

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import providers.CameraProvider

/** ProcessCameraProvider.getInstance's future; get hands the provider out as a CameraProvider. */
class ProviderFuture(private val future: ListenableFuture<ProcessCameraProvider>) {
    fun addListener(listener: Runnable, executor: Executor) = future.addListener(listener, executor)

    fun get() = CameraProvider(future.get())
}
