/*
 * Syncs server time in the background and, when the sync gives no positive result, schedules
 * itself again. doWork always reports success. The next attempt is enqueued as unique work that
 * needs a connected network and starts five minutes later.
 */
package com.mc.gates.ad_api.manager.time.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import shared.ads.sdk.api.sync.time.TimeSync
import shared.ads.sdk.common.app.AppContext
import java.util.concurrent.TimeUnit

class ServerTimeWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A positive value from syncServerTime counts as a finished sync and ends the chain.
        if (TimeSync.get().syncServerTime() > 0L) {
            return Result.success()
        }
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val request = OneTimeWorkRequest.Builder(ServerTimeWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(5, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
            .build()
        // REPLACE swaps out any still-pending request under the same name, so only one retry waits
        // at a time.
        WorkManager.getInstance(AppContext.context)
            .enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, request)
        return Result.success()
    }
}
