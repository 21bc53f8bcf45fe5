/*
 * Wraps a StepRunner so its execute call runs from a suspend function inside a coroutine.
 */
package app.explore.result

import app.common.step.StepRunner

class StepRunnerCoroutine(private val label:StepRunner){
    suspend fun run(){
        label.execute()
    }
}
