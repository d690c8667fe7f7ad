package app.startup

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.PackageInfoCompat
import app.update.UpdateException
import app.update.UpdateState
import com.draralin.superterminal.update.UpdateJob
import com.draralin.superterminal.update.UpdateResult
import flow.MutableState
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app's self-update. The host pushes a manifest (app.update): JSON with version, code (the
 * version code), url and sha256 of the APK, and notes, signed with the key that signs this app.
 * apply checks the signature against the app's own signing certificate, keeps the manifest in the
 * "update" preferences and acts by the update mode kept there (AUTO, ASK or OFF; ASK when unset):
 * OFF only keeps it, ASK downloads it and lets Android ask the user, AUTO downloads it and installs
 * it without asking where Android allows. UpdateResult takes Android's answer from there. A check
 * (scheduled, manual, or after a failure) acts on the kept manifest again. stateFlow follows each
 * step; the steps run under mutex.
 */
object AppUpdate {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    @JvmField val stateFlow = MutableState(MutableStateFlow(UpdateState("", "", 0L, "", 51)))

    /** Whether a notification can reach the user, so an install may wait for them. */
    val notifyAllowed = MutableStateFlow(false)

    /** Whether an install may go without asking: Android 12 or later, and no silent try was refused. */
    val silentInstallAllowed = MutableStateFlow(false)

    private fun prefs(context: Context) = context.getSharedPreferences("update", Context.MODE_PRIVATE)

    private fun apk(context: Context) = File(context.cacheDir, "update.apk")

    suspend fun apply(context: Context, manifest: ByteArray, sig: String) = mutex.withLock {
        if (!signedLikeThisApp(context, manifest, sig)) {
            stateFlow.value = UpdateState.copy(stateFlow.value, "failed", null, 0, "bad_sig", 6)
            return@withLock
        }
        val kept = Base64.encodeToString(manifest, Base64.NO_WRAP)
        // An APK fetched for an earlier manifest is not this one's.
        if (prefs(context).getString("manifest", null) != kept) apk(context).delete()
        prefs(context).edit().putString("manifest", kept).apply()
        refreshState(context)
        act(context, manual = false)
    }

    suspend fun checkForUpdate(context: Context, manual: Boolean, owner: Any?) = mutex.withLock(owner) {
        prefs(context).edit().putLong("checked", System.currentTimeMillis()).apply()
        refreshState(context)
        act(context, manual)
    }

    /** Has Android run a check (UpdateJob) once a day while the phone is online. */
    @JvmStatic fun scheduleChecks(context: Context) {
        val job = JobInfo.Builder(UpdateJob.JOB_ID, ComponentName(context, UpdateJob::class.java))
            .setPeriodic(TimeUnit.DAYS.toMillis(1)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build()
        context.getSystemService(JobScheduler::class.java).schedule(job)
    }

    /** Downloads and installs the kept manifest's APK as the mode says; a manual check always asks. */
    private suspend fun act(context: Context, manual: Boolean) {
        val manifest = loadManifest(context) ?: return
        val mode = prefs(context).getString("mode", "ASK")
        if (mode == "OFF" && !manual) return
        try {
            if (stateFlow.value.phase != "ready") downloadUpdate(context, manifest)
            installUpdate(context, manifest, requestUserAction = manual || mode != "AUTO" || !silentInstallAllowed.value)
        } catch (e: Exception) {
            reportFailure(manifest, e)
        }
    }

    /** The kept manifest, when it is for a newer version than the installed one. */
    fun loadManifest(context: Context): JSONObject? {
        val kept = prefs(context).getString("manifest", null) ?: return null
        val manifest = runCatching { JSONObject(String(Base64.decode(kept, Base64.DEFAULT))) }.getOrNull() ?: return null
        val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        return manifest.takeIf { it.optLong("code") > installed }
    }

    /** Reads the permissions and the kept update back into the flows: "ready" once its APK is here. */
    fun refreshState(context: Context) {
        val prefs = prefs(context)
        notifyAllowed.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
        silentInstallAllowed.value = Build.VERSION.SDK_INT >= 31 && !prefs.getBoolean("noSilent", false)
        val manifest = loadManifest(context)
        val phase = if (manifest != null && apk(context).exists()) "ready" else "idle"
        stateFlow.value = UpdateState(
            phase, manifest?.optString("version").orEmpty(), 0, "", prefs.getLong("checked", 0L), manifest?.optString("notes").orEmpty(),
        )
    }

    suspend fun downloadUpdate(context: Context, manifest: JSONObject) = withContext(Dispatchers.IO) {
        stateFlow.value = UpdateState.copy(stateFlow.value, "downloading", manifest.optString("version"), 0, "", 0)
        val file = apk(context)
        val digest = MessageDigest.getInstance("SHA-256")
        val connection = URL(manifest.optString("url")).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) throw UpdateException("download_failed")
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        digest.update(buffer, 0, count)
                        done += count
                        if (total > 0) stateFlow.value = UpdateState.copy(stateFlow.value, null, null, (done * 100 / total).toInt(), null, 11)
                    }
                }
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        } finally {
            connection.disconnect()
        }
        if (digest.digest().joinToString("") { "%02x".format(it) } != manifest.optString("sha256").lowercase()) {
            file.delete()
            throw UpdateException("bad_hash")
        }
        stateFlow.value = UpdateState.copy(stateFlow.value, "ready", null, 100, null, 10)
    }

    /**
     * Hands the downloaded APK to Android's installer; without requestUserAction Android may
     * install it without asking (a refusal comes back to UpdateResult as an abort of a "silent"
     * attempt).
     */
    suspend fun installUpdate(context: Context, manifest: JSONObject, requestUserAction: Boolean) = withContext(Dispatchers.IO) {
        val file = apk(context)
        if (!file.exists()) throw UpdateException("not_downloaded")
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        if (Build.VERSION.SDK_INT >= 31 && !requestUserAction) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
        }
        installer.openSession(installer.createSession(params)).use { session ->
            session.openWrite("base.apk", 0, file.length()).use { output ->
                file.inputStream().use { it.copyTo(output) }
                session.fsync(output)
            }
            prefs(context).edit().putString("attempt", if (requestUserAction) "asked" else "silent").apply()
            val answer = PendingIntent.getBroadcast(
                context, 7300, Intent(context, UpdateResult::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            session.commit(answer.intentSender)
        }
    }

    fun reportFailure(manifest: JSONObject, error: Throwable) {
        val code = (error as? UpdateException)?.message ?: "failed"
        stateFlow.value = UpdateState.copy(stateFlow.value, "failed", manifest.optString("version"), 0, code, 0)
    }

    /** After the new version replaced this one: its APK and the kept manifest are done with. */
    fun onInstallFinished(context: Context) {
        apk(context).delete()
        prefs(context).edit().remove("manifest").remove("attempt").remove("noSilent").apply()
    }

    /** Whether sig is a signature over manifest by a key that signs this app. */
    private fun signedLikeThisApp(context: Context, manifest: ByteArray, sig: String): Boolean = runCatching {
        val signers = if (Build.VERSION.SDK_INT >= 28) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val signature = Base64.decode(sig, Base64.DEFAULT)
        signers.orEmpty().any { signer ->
            val key = CertificateFactory.getInstance("X.509").generateCertificate(signer.toByteArray().inputStream()).publicKey
            val algorithm = if (key.algorithm == "EC") "SHA256withECDSA" else "SHA256with" + key.algorithm
            Signature.getInstance(algorithm).run {
                initVerify(key)
                update(manifest)
                verify(signature)
            }
        }
    }.getOrDefault(false)
}
