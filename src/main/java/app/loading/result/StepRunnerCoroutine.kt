/*
 * Suspending wrapper whose run() calls execute() on the given StepRunner.
 */
package app.loading.result

import app.common.step.StepRunner

internal class StepRunnerCoroutine(private val runner: StepRunner) {
    suspend fun run() {
        runner.execute()
    }
}
