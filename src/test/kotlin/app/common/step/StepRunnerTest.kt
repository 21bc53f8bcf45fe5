/*
 * Runs StepRunner on the plain JVM with steps added through the addStep function and the Fragment
 * bindStep extension. Each step is a block that resumes its continuation to report its result, and
 * the end runnables record which way the run finished.
 */
package app.common.step

import androidx.fragment.app.Fragment
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StepRunnerTest {
    private val fragment = Fragment()
    private val log = ArrayList<String>()

    /**
     * The runnables only append to log, so each test reads the order of steps and end callbacks
     * from it.
     */
    private fun runner() = StepRunner(null).apply {
        finishRunnable = Runnable { log.add("finish") }
        delayRunnable = Runnable { log.add("delay") }
    }

    @Test
    fun stepsRunInOrderThenDelayRunnable() = runBlocking {
        val runner = runner()
        addStep(fragment, runner) { log.add("1"); it.resume(true) }
        // This step resumes with Unit rather than a Boolean, and the run still goes on to the
        // delay runnable.
        fragment.bindStep(runner) { log.add("2"); it.resume(Unit) }
        runner.execute()
        assertEquals(listOf("1", "2", "delay"), log)
    }

    @Test
    fun stepResumingFalseStopsTheRun() = runBlocking {
        val runner = runner()
        addStep(fragment, runner) { log.add("1"); it.resume(false) }
        addStep(fragment, runner) { log.add("2"); it.resume(true) }
        // The first step resumes false, so step 2 never runs and finishRunnable fires instead of
        // delayRunnable.
        runner.run()
        assertEquals(listOf("1", "finish"), log)
    }
}
