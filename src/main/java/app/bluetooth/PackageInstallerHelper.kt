/*
 * Receives staged APK transfers, checks their size and SHA-256, commits them through Android's
 * PackageInstaller and waits for the system's status broadcasts. It also uninstalls packages and
 * lists the apps it installed. Each StagedTransfer waits in transfers under its handle until
 * finishInstall claims it. A commit or uninstall registers a Channel in pendingResults under its
 * key, and awaitUserConfirmation reads status Intents from that channel. Installed package names
 * are kept in the "installed" preferences and counted only while this app is still their
 * installer.
 */
package app.bluetooth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import androidx.core.content.IntentCompat
import app.notify.Notifier
import com.draralin.superterminal.R
import com.draralin.superterminal.hands.InstallResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object PackageInstallerHelper {

    var counter = 0

    // Staged APK transfers, by transfer handle.
    val transfers = ConcurrentHashMap<Int, StagedTransfer>()

    // Result channels waiting for InstallResult, by handle.
    val pendingResults = ConcurrentHashMap<Int, Channel<Intent>>()

    /**
     * FLAG_MUTABLE lets the system add its status extras to the broadcast Intent, and
     * FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent.
     */
    private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE


    // The install or uninstall result is broadcast to InstallResult, tagged with the handle.
    internal fun createStatusSender(ctx: Context, handle: Int): IntentSender =
        PendingIntent.getBroadcast(
            ctx, Int.MAX_VALUE and handle,
            Intent(ctx, InstallResult::class.java).putExtra("key", handle), FLAGS
        ).intentSender


    // Checks the staged APK, commits it and waits for Android's answer. A failed
    // check abandons the staged session; a refusal after commit abandons it too.
    internal suspend fun finishInstall(
        ctx: Context, session: Int, sessionName: String, sha256: String, buyAccess: Boolean
    ): JSONObject {
        // The conditional remove below means two concurrent finishes cannot both commit the same
        // transfer.
        val staged = transfers[session]
            ?: throw HandException("no_transfer", "that transfer is gone; install again")
        val sessionId = staged.sessionId
        val stream = staged.stream
        val install = staged.session
        if (staged.sessionName != sessionName) {
            // Not this session's transfer: leave it in place.
            throw HandException("not_yours", "that transfer belongs to another session")
        }
        // This succeeds only if the map still holds this exact StagedTransfer object, so a finish
        // that loses the race sees no_transfer.
        if (!transfers.remove(session, staged))
            throw HandException("no_transfer", "that transfer is gone; install again")
        try {
            // The session is synced before the stream is closed so that every written byte is in
            // the session when it is checked and committed.
            install.fsync(stream)
            stream.close()
            // The digest becomes lowercase hex, two characters per byte, so 0x0A becomes "0a". The
            // comparison is case-sensitive, so the caller's sha256 must be lowercase too.
            val written = staged.digest.digest().joinToString("") { "%02x".format(it) }
            // For example, a size of 1000 with 998 bytes written is rejected even if the hashes
            // match.
            if (staged.bytesWritten != staged.size || written != sha256)
                throw HandException("corrupt", "the APK did not arrive intact; install again")
        } catch (e: Exception) {
            // The session is also abandoned when fsync or close throws, and runCatching keeps a
            // failing abandon from hiding the first exception.
            runCatching { install.abandon() }
            throw e
        }

        // The large capacity lets status Intents queue without blocking the sender, since a
        // pending-action status can come before the final one.
        val mine = Channel<Intent>(Int.MAX_VALUE)
        // The channel is registered before commit so that a status that arrives quickly still
        // finds it.
        pendingResults[sessionId] = mine
        try {
            install.commit(createStatusSender(ctx, sessionId))
            install.close()
            val question = ctx.getString(R.string.hand_install_title, staged.packageName)
            val solved =
                awaitUserConfirmation(ctx, mine, question, buyAccess)
            // If no package name comes back, result is empty, nothing is remembered, the lookup
            // fails and version is "".
            val result = solved.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME).orEmpty()
            if (result.isNotEmpty()) rememberInstalled(ctx, result)
            val installed = runCatching { ctx.packageManager.getPackageInfo(result, 0) }
                .getOrNull()
            return JSONObject().put("installed", result).put("version", installed?.versionName.orEmpty())
        } catch (e: HandException) {
            // Only HandException, such as a timeout or a decline, abandons the committed session
            // by its id.
            runCatching { ctx.packageManager.packageInstaller.abandonSession(sessionId) }
            throw e
        } finally {
            pendingResults.remove(sessionId)
        }
    }

    internal suspend fun awaitUserConfirmation(
        ctx: Context, mine: Channel<Intent>, title: String, buyAccess: Boolean
    ): Intent {
        // The 270-second deadline covers the whole wait, not each message in turn.
        val deadline = System.currentTimeMillis() + 270_000
        while (true) {
            val remaining = deadline - System.currentTimeMillis()
            // Once the deadline has passed, the wait gives null and the call fails with no_answer.
            val solved = (if (remaining > 0)
                withTimeoutOrNull(remaining) { mine.receive() } else null)
                ?: throw HandException("no_answer", "the user did not confirm on the phone in time")
            // An Intent without EXTRA_STATUS counts as STATUS_FAILURE and falls through to
            // install_failed.
            when (val status = solved.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                PackageInstaller.STATUS_SUCCESS -> return solved
                // No status ends the wait here, so the loop waits again for the final result.
                PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                    // Open Android's confirm dialog directly if allowed, else post it as a notification.
                    val page = IntentCompat.getParcelableExtra(solved, Intent.EXTRA_INTENT, Intent::class.java)
                        ?: throw HandException("failed", "Android sent no confirmation")
                    page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If buyAccess is false, the activity is never started. A failing
                    // startActivity also falls back to the notification.
                    if (!buyAccess || runCatching { ctx.startActivity(page) }.isFailure)
                        Notifier.showPanel(ctx, title, page)
                }

                PackageInstaller.STATUS_FAILURE_ABORTED ->
                    throw HandException("declined", "the user declined in Android's dialog")

                PackageInstaller.STATUS_FAILURE_BLOCKED -> {
                    // The system message is cut to 160 characters.
                    val reason = solved.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                        ?.take(160) ?: "no reason given"
                    throw HandException("blocked", "Android or Play Protect blocked the install: $reason")
                }

                else -> {
                    // With no message, the text uses the number, for example "Android: status 3".
                    val reason = solved.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                        ?.take(200) ?: "status $status"
                    throw HandException("install_failed", "Android: $reason")
                }
            }
        }
    }


    // Only apps installed through this app may be removed.
    internal suspend fun uninstallApp(ctx: Context, sessionName: String, buyAccess: Boolean): JSONObject {
        // sessionName is used as the package name here.
        requireOwned(ctx, sessionName)
        // A negative key, kept apart from the install session ids in pendingResults.
        val handle = -(sessionName.hashCode() and 0x3fff_ffff) - 1
        val mine = Channel<Intent>(Int.MAX_VALUE)
        pendingResults[handle] = mine
        try {
            ctx.packageManager.packageInstaller.uninstall(sessionName, createStatusSender(ctx, handle))
            val question = ctx.getString(R.string.hand_uninstall_title, sessionName)
            // The returned Intent is not read; returning at all means STATUS_SUCCESS.
            awaitUserConfirmation(ctx, mine, question, buyAccess)
            return JSONObject().put("removed", sessionName)
        } finally {
            pendingResults.remove(handle)
        }
    }


    // Recorded packages whose installer is still this app, sorted.
    internal fun installedPackages(ctx: Context): List<String> {
        val pm = ctx.packageManager
        return ctx.getSharedPreferences("installed", Context.MODE_PRIVATE)
            .getStringSet("apps", emptySet()).orEmpty()
            .filter {
                // A package that is gone or unknown throws, turns into null and is dropped from
                // the list.
                runCatching { pm.getInstallSourceInfo(it).installingPackageName }.getOrNull() == ctx.packageName
            }
            .sorted()
    }

    internal fun requireOwned(ctx: Context, packageName: String) {
        // The owned set is worked out again from preferences and installer info on every call.
        if (packageName !in installedPackages(ctx))
            throw HandException("not_mine", "only apps installed through SuperTerminal can be opened or removed here")
    }

    internal fun rememberInstalled(ctx: Context, packageName: String) {
        val prefs = ctx.getSharedPreferences("installed", Context.MODE_PRIVATE)
        val known = prefs.getStringSet("apps", emptySet()).orEmpty()
        // plus builds a new set rather than changing the one from getStringSet, which must not be
        // modified. apply writes in the background.
        prefs.edit().putStringSet("apps", known.plus(packageName)).apply()
    }


    // The apps installed through this app, with label, version and update time.
    internal fun installedAppsJson(ctx: Context): JSONObject {
        val pm = ctx.packageManager
        val apps = JSONArray()
        for (name in installedPackages(ctx)) {
            // Packages that cannot be looked up are skipped rather than failing the list.
            val info = runCatching { pm.getPackageInfo(name, 0) }.getOrNull() ?: continue
            apps.put(
                JSONObject()
                    .put("package", name)
                    .put("name", info.applicationInfo?.loadLabel(pm)?.toString() ?: name)
                    .put("version", info.versionName.orEmpty())
                    .put("updated", info.lastUpdateTime)
            )
        }
        return JSONObject().put("apps", apps)
    }


    // Drops every staged transfer, closing its stream and abandoning its session.
    internal fun closeTransfers() {
        // Removing entries while iterating is allowed on a ConcurrentHashMap. Each close and
        // abandon is wrapped so that one failure does not stop the rest.
        for ((session, staged) in transfers) {
            transfers.remove(session)
            runCatching { staged.stream.close() }
            runCatching { staged.session.abandon() }
        }
    }
}
