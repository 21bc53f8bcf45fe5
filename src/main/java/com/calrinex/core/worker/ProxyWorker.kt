/*
 * Runs an ILoopWorker implementation inside WorkManager by class name, so that such a task can
 * repeat itself on its own schedule. enqueue stores the class name in the input data and queues a
 * one-time ProxyWorker under that name. doWork then loads the class, runs work() and hands the
 * result to onResult. Whatever happens after the instance exists, the finally block asks it
 * whether to run again and, if so, calls enqueue once more with a delay that the instance
 * computes.
 */
package com.calrinex.core.worker

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import lib.modular.base.core.ModularBase
import app.modular.core.worker.ILoopWorker
import java.util.concurrent.TimeUnit

class ProxyWorker(val context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    companion object WorkScheduler {
        @JvmStatic
        fun <T : ILoopWorker> enqueue(clazz: Class<T>, delay: Long) {
            // Built with no conditions, so the request may run as soon as its delay has passed.
            val constraints =
                Constraints.Builder()
                    .build()
            val clazzName = clazz.name
            Log.i("ProxyWorker", "startWorker, clazzName:$clazzName delay:$delay")
            val data = Data.Builder().putString("key_clazz_name", clazzName).build()
            val request = OneTimeWorkRequestBuilder<ProxyWorker>()
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                .setInputData(data)
                .build()
            WorkManager.getInstance(ModularBase.app)
                .enqueueUniqueWork(clazzName, ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        // Declared outside the try so that the finally block can still reach the instance after
        // work() throws.
        var loopWorker: ILoopWorker? = null
        return try {
            val clazzName = inputData.getString("key_clazz_name")
            if (!clazzName.isNullOrEmpty()) {
                val clazz = Class.forName(clazzName)
                if (ILoopWorker::class.java.isAssignableFrom(clazz)) {
                    // newInstance needs an accessible no-argument constructor. Otherwise it
                    // throws, and the catch below turns that into failure.
                    loopWorker = clazz.newInstance() as? ILoopWorker
                    if (loopWorker != null) {
                        val result = loopWorker.work()
                        Log.i("ProxyWorker", "doWork: workResult:${result}")
                        loopWorker.onResult(result)
                        // A true result from work() maps to success and false maps to failure.
                        // onResult sees the raw boolean in both cases.
                        if (result) {
                            Result.success()
                        } else {
                            Result.failure()
                        }
                    } else {
                        Log.i("ProxyWorker", "doWork error: newInstance error")
                        Result.failure()
                    }
                } else {
                    Log.i("ProxyWorker", "doWork error: clazz:${clazz} not superclass ILoopWorker")
                    Result.failure()
                }
            } else {
                Log.i("ProxyWorker", "doWork error: clazzName is null")
                Result.failure()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.failure()
        } finally {
            // Schedule the next run whenever the worker asks for it, whatever the outcome
            loopWorker?.apply {
                if (shouldReschedule()) {
                    // The count returned by bump(true) drives the next delay. For example, if
                    // nextDelay returns 5000 for that count, the next run is queued 5001 ms later.
                    val currentRetryCount = bump(true)
                    val delay = nextDelay(currentRetryCount) + 1
                    // javaClass is the runtime class of the instance, so the next run loads the
                    // same implementation.
                    WorkScheduler.enqueue(javaClass, delay)
                }
            }
        }
    }
}
