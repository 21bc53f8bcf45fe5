package app.common.step

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

typealias Step = (Continuation<Any?>) -> Unit

/**
 * Runs steps one after another; each step resumes its continuation when done. A step that
 * resumes false stops the run and runs finishRunnable; after the last step delayRunnable runs.
 */
class StepRunner @JvmOverloads constructor(private val name: String? = null) {
    var finishRunnable: Runnable? = null
    var delayRunnable: Runnable? = null
    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun run() {
        for (step in steps.toList()) {
            val result = suspendCoroutine<Any?> { step(it) }
            if (result == false) {
                finishRunnable?.run()
                return
            }
        }
        delayRunnable?.run()
    }

    suspend fun execute() = run()

    suspend operator fun invoke() = run()

    override fun toString() = "StepRunner(${name.orEmpty()}, ${steps.size} steps)"
}

/** Adds a step of the fragment's flow to the runner. */
fun addStep(fragment: Fragment, runner: StepRunner, step: Step) = runner.add(step)

fun Fragment.bindStep(runner: StepRunner, step: Step) = addStep(this, runner, step)
