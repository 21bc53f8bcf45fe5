/*
 * Runs a StepRunner's execute from a suspend function.
 */
package splash.flow

import app.common.step.StepRunner

suspend fun runnerCoroutine(taskRunner: StepRunner) {
    taskRunner.execute()
}
