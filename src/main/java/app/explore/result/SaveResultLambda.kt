/*
 * Runs the save on the main dispatcher in the fragment's lifecycle scope. It resumes the
 * continuation with Unit only after saving and its toast finish, so a waiting step continues
 * afterwards.
 */
package app.explore.result

import androidx.lifecycle.lifecycleScope
import com.dn.picture.ui.explore.InterestingTestResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SaveResultLambda(private val fragment:InterestingTestResultFragment):((Continuation<Unit>)->Unit){
    override fun invoke(continuation: Continuation<Unit>) {
        val scope = fragment.lifecycleScope
        scope.launch(Dispatchers.Main) {
            SaveResultCoroutine(fragment).run()
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
