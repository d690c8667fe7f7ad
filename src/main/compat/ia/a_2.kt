package ia

import java.io.Closeable

/** Kotlin stdlib statics that R8 merged into one class (map Q): closeFinally (A). */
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
}
