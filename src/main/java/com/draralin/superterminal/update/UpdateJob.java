/*
 * Runs the background update task when the scheduled job starts. The task is a
 * BackgroundTaskCoroutine launched in UpdateController.scope. It is given the application context
 * and a JobCallback that wraps this service and the job's params.
 */
package com.draralin.superterminal.update;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import runtime.Checks;

import coroutines.CoroutineBuilders;

import app.ui.BackgroundTaskCoroutine;

import ui.JobCallback;

import updater.UpdateController;

public final class UpdateJob extends JobService {
    public static final int JOB_ID = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        Checks.checkNotNullParameter(params, "params");
        UpdateController controller = UpdateController.INSTANCE;
        JobCallback callback = new JobCallback(5, this, params);
        Context applicationContext = getApplicationContext();
        CoroutineBuilders.launch(UpdateController.scope, null,
                new BackgroundTaskCoroutine(applicationContext, callback, null, 9), 3);
        // Returning true tells the system the job keeps running after this method returns, because
        // the coroutine does the work.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Checks.checkNotNullParameter(params, "params");
        // Returning true from onStopJob asks the system to reschedule the interrupted job.
        return true;
    }
}
