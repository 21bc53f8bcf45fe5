/*
 * Save-button click handler: it binds a path check, a permission request and a progress setup step
 * to one StepRunner, runs that runner in the fragment's lifecycle scope and reports a save_result
 * tracking event.
 */
package app.loading.result

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.step.StepRunner
import app.common.step.bindStep
import app.tracking.page.TaskProcessTracker
import com.dn.picture.ui.confirm.ResultFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SaveClickHandler(
    private val fragment: ResultFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 1. 执行后台任务流
        val runner = StepRunner(null)
        // One mutable holder, starting empty, is handed to both the path check step and the
        // progress setup step.
        val ref = Ref.ObjectRef<String>().apply {
            element = ""
        }

        fragment.bindStep(runner, ResultFilePathCheck(fragment, ref))
        fragment.bindStep(runner, RequestPermissionCoroutine(fragment))
        fragment.bindStep(runner, ResultProgressSetup(fragment, ref))
        // The job is tied to the fragment's lifecycle; launch returns without waiting, so the
        // tracking call below does not wait for the steps to finish.
        fragment.lifecycleScope.launch {
            StepRunnerCoroutine(runner).run()
        }

        // 2. 数据上报
        TaskProcessTracker.trackTaskProcess("save_result")
    }

}
