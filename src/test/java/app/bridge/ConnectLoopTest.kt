package app.bridge

import app.remote.FakeHost
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The connector's attempts (ConnectLoop) against loopback peers that are not the paired host. */
@RunWith(RobolectricTestRunner::class)
class ConnectLoopTest {
    private fun failure(block: suspend () -> Unit) = runCatching { runBlocking { block() } }.exceptionOrNull() as PairingException

    @Test
    fun aHostWithAnotherKeyIsWrongKeyAndNoHostIsUnreachable() {
        FakeHost().use { host ->
            assertEquals("wrong_key", failure { TlsConnector.connect(listOf(host.host), host.port, "not-the-pin") }.code)
        }
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val loopback = InetAddress.getLoopbackAddress().hostAddress!!
        assertEquals("unreachable", failure { TlsConnector.connect(listOf(loopback), closed, "any") }.code)
    }
}
