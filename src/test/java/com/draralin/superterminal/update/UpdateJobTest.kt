package com.draralin.superterminal.update

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import app.startup.AppUpdate
import app.ui2.SettingsRefresher
import app.update.UpdatePolicy
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AUTO picked in the settings schedules UpdateJob; the job's check fetches the kept update from a loopback server and installs it. */
@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {
    @Test
    fun theScheduledCheckDownloadsTheKeptUpdateAndInstallsItWithoutAsking() {
        val app = RuntimeEnvironment.getApplication()
        val apk = "the new version".toByteArray()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
            val manifest = JSONObject().put("version", "9.0").put("code", 900).put("sha256", sha256)
                .put("url", "http://127.0.0.1:${server.address.port}/app.apk")
            val prefs = app.getSharedPreferences("update", 0)
            prefs.edit().putString("manifest", Base64.encodeToString(manifest.toString().toByteArray(), 0)).commit()
            SettingsRefresher(app, i2.a1_2(mutableStateOf(null)), 2).i(UpdatePolicy.AUTO)

            val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
            assertEquals(UpdateJob::class.java.name, job.service.className)
            val service = Robolectric.setupService(UpdateJob::class.java)
            val params = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.run {
                isAccessible = true
                newInstance(*parameterTypes.map { if (it == Int::class.java) job.id else if (it == Boolean::class.java) false else null }.toTypedArray())
            } as JobParameters
            assertTrue(service.onStartJob(params))
            val end = System.currentTimeMillis() + 10_000
            while (!shadowOf(service).isJobFinished) {
                if (System.currentTimeMillis() > end) fail("the job did not finish: ${AppUpdate.stateFlow.value}")
                Thread.sleep(20)
            }
            // Checked before the main looper runs: Robolectric's installer answers the commit with no status, which reads as a failure.
            assertEquals("ready", AppUpdate.stateFlow.value.phase)
            assertEquals("silent", prefs.getString("attempt", null))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aDownloadCutShortLeavesNoApkToInstall() {
        val app = RuntimeEnvironment.getApplication()
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            // The connection is reset after 5 of the 100 bytes that the answer announces.
            thread {
                server.accept().use {
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nhalf ".toByteArray())
                    Thread.sleep(500)
                    it.setSoLinger(true, 0)
                }
            }
            val manifest = JSONObject().put("version", "9.0").put("code", 900).put("sha256", "00")
                .put("url", "http://127.0.0.1:${server.localPort}/app.apk")
            app.getSharedPreferences("update", 0).edit()
                .putString("manifest", Base64.encodeToString(manifest.toString().toByteArray(), 0)).commit()
            assertTrue(runCatching { runBlocking { AppUpdate.downloadUpdate(app, manifest) } }.isFailure)
            AppUpdate.refreshState(app)
            assertEquals("idle", AppUpdate.stateFlow.value.phase)
        }
    }
}
