/*
 * Builds a step sequence for the result page: a storage permission request, then saving the result
 * image, added in that order. The sequence then runs in the fragment's lifecycle scope.
 */
package app.explore.result

import androidx.lifecycle.lifecycleScope
import app.common.step.addStep
import com.dn.picture.ui.explore.InterestingTestResultFragment
import app.common.step.StepRunner
import kotlinx.coroutines.launch

class ExploreResultSetupAction(private val fragment:InterestingTestResultFragment):(()->Unit){
    override fun invoke() {
        val scope = fragment.lifecycleScope
        val steps = StepRunner()
        addStep(fragment, steps, PermissionRequestLambda(fragment))
        addStep(fragment, steps, SaveResultLambda(fragment))
        scope.launch { StepRunnerCoroutine(steps).run() }
    }
}
