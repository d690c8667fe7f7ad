/*
 * Launches ReplacedCoroutine in UpdateController.scope after this app's package has been replaced.
 * Broadcasts with any other action are ignored.
 */
package com.draralin.superterminal.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.Checks;

import coroutines.CoroutineBuilders;

import updater.ReplacedCoroutine;
import updater.UpdateController;

public final class UpdateReplaced extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        if (Checks.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
            // The receiver returns at once, and the follow-up work runs in the controller's
            // coroutine scope.
            CoroutineBuilders.launch(UpdateController.scope, null, new ReplacedCoroutine(context, null, 2), 3);
        }
    }
}
