package ui

import android.app.job.JobParameters
import android.app.job.JobService
import sync.CompletionCallback

/** R8's merged callback holder; selector 5 (UpdateJob): the job's work is done, not to be rescheduled. */
class JobCallback(private val kind: Int, private val job: JobService, private val params: JobParameters) : CompletionCallback {
    override fun complete() = job.jobFinished(params, false)
}
