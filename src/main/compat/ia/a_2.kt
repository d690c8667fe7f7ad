package ia

import androidx.compose.ui.res.stringResource
import java.io.Closeable

/**
 * Statics R8 merged into one class (map Q): closeFinally (A) and stringResource(id[, args])
 * ([Y], [Z]).
 */
object a_2 {
    @JvmStatic fun A(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }

    @JvmStatic
    fun Y(id: Int, composer: i2.t_2): String = composer.call { stringResource(id) } as String

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Z(id: Int, args: Array<out Any?>, composer: i2.t_2): String =
        composer.call { stringResource(id, *(args as Array<Any>)) } as String
}
