/*
 * Turns the PackageInstaller status delivered in an intent into changes to UpdateController.state
 * and to the "update" preferences. On success a fresh state is built that keeps only the last
 * "checked" time. A pending user action sets "attempt" to "asked" and marks the state "ready",
 * then opens the confirmation screen directly or through a notification. An abort while "attempt"
 * is "silent" sets "noSilent", clears "attempt" and launches InstallCoroutine again. Other aborts
 * return the state to "ready", and every other status marks it "failed".
 */
package com.draralin.superterminal.update;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.util.Log;

import com.draralin.superterminal.R;

import androidx.core.content.IntentCompat;

import runtime.Checks;

import stdlib.Stdlib;

import text.Strings;

import lang.Failure;
import kotlin.Unit;

import coroutines.CoroutineBuilders;

import flow.MutableState;

import updater.InstallCoroutine;
import updater.UpdateController;
import app.update.UpdateState;

// Handles the PackageInstaller session status: success, failure and user-confirmation paths.
public final class UpdateResult extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        UpdateController u = UpdateController.INSTANCE;
        // A missing status defaults to STATUS_FAILURE, which ends in the "failed" branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        if (message == null) message = "";
        // The installer message is cut to 200 characters before logging.
        Log.i("AppUpdate", "install status " + status + ": " + Strings.truncate(message, 200));
        MutableState state = UpdateController.state;
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS:
                state.setValue(null, new UpdateState(null, null, context
                        .getSharedPreferences("update", Context.MODE_PRIVATE)
                        .getLong("checked", 0L), null, 47));
                return;
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                Intent confirm = (Intent) IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
                // Without a confirmation intent nothing is recorded and the state is unchanged.
                if (confirm == null) return;
                // NEW_TASK is needed because the activity is started from a receiver's context
                // rather than an activity.
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SharedPreferences prefs = context.getSharedPreferences("update", Context.MODE_PRIVATE);
                // Storing "asked" means a later abort is not taken for a failed silent attempt.
                prefs.edit().putString("attempt", "asked").apply();
                state.setValue(null, UpdateState.copy((UpdateState) state.getValue(), "ready", null, 0, null, 62));
                // Falls back to a notification when the installer can't be started directly.
                if ((Boolean) UpdateController.canLaunchInstaller.invoke()) {
                    Object launched;
                    try {
                        context.startActivity(confirm);
                        launched = Unit.INSTANCE;
                    } catch (Throwable e) {
                        launched = Stdlib.createFailure(e);
                    }
                    // Only a successful start ends here. A thrown start, or canLaunchInstaller
                    // returning false, falls through to the notification.
                    if (!(launched instanceof Failure)) return;
                }
                // FLAG_UPDATE_CURRENT makes an earlier pending intent with the same request code
                // carry this confirm intent.
                PendingIntent pending = PendingIntent.getActivity(context, 7301, confirm,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The title is filled with the version from the state just set to "ready".
                UpdateController.showNotification(context,
                        context.getString(R.string.update_notify_title, ((UpdateState) state.getValue()).version),
                        context.getString(R.string.update_notify_text), pending);
                return;
            }
            case PackageInstaller.STATUS_FAILURE_ABORTED:
                if (Checks.areEqual(context.getSharedPreferences("update", Context.MODE_PRIVATE)
                        .getString("attempt", ""), "silent")) {
                    SharedPreferences prefs = context.getSharedPreferences("update", Context.MODE_PRIVATE);
                    Checks.checkNotNullExpressionValue(prefs, "prefs(...)");
                    SharedPreferences.Editor editor = prefs.edit();
                    // "noSilent" and the cleared "attempt" are written before InstallCoroutine is
                    // launched again.
                    editor.putBoolean("noSilent", true);
                    editor.putString("attempt", "");
                    editor.apply();
                    CoroutineBuilders.launch(UpdateController.scope, null, new InstallCoroutine(context, null, 0), 3);
                    return;
                }
                // An abort that was not a silent attempt is shown as "ready" rather than "failed".
                state.setValue(null, UpdateState.copy((UpdateState) state.getValue(), "ready", null, 0, null, 62));
                return;
            default:
                // Every other status, including STATUS_FAILURE itself, marks the update failed
                // with the "install_failed" code.
                state.setValue(null, UpdateState.copy((UpdateState) state.getValue(), "failed", null, 0, "install_failed", 54));
                return;
        }
    }
}
