package app.bluetooth

import android.content.pm.PackageInstaller
import java.io.OutputStream
import java.security.MessageDigest

/**
 * An APK arriving in pieces: the install session (and its id) it is written into, the open stream,
 * the running SHA-256, the bytes written of the announced size, the package and the PC session
 * that sends it.
 */
class StagedTransfer(
    @JvmField val sessionId: Int,
    @JvmField val session: PackageInstaller.Session,
    @JvmField val stream: OutputStream,
    @JvmField val sessionName: String,
    @JvmField val packageName: String,
    @JvmField val size: Long,
) {
    @JvmField val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    @JvmField var bytesWritten = 0L
}
