package checks

import androidx.core.util.Preconditions

/** androidx.core's Preconditions.checkArgument under the name the camera files call it (message first). */
object BluetoothUtils {
    @JvmStatic fun checkArgument(ok: Boolean) = Preconditions.checkArgument(ok)
    @JvmStatic fun checkArgument(message: String, ok: Boolean) = Preconditions.checkArgument(ok, message)
}
