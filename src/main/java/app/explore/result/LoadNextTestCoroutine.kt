/*
 * Handles one chosen answer while holding the fragment's mutex, so answers given close together
 * are processed one at a time. After a 100 ms pause it clears the list selection. It then either
 * moves the view model index forward and fetches the next question, or stores the answer, shows
 * the loading dialog for one second, opens the result page and finishes this activity. An answer
 * with neither id is logged and shown as a failure toast.
 */
package app.explore.result

import androidx.lifecycle.viewModelScope
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil
import app.explore.result.vm.fetchNextQuestion
import com.dn.picture.db.entity.InterestOption
import com.camera.littlesweets.R
import com.dn.picture.ui.explore.InterestingTestFragment
import com.dn.picture.ui.explore.vm.InterestTestViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers

/**
 * 加载下一题数据
 */
internal suspend fun loadNextTest(fragment: InterestingTestFragment, answer: InterestOption) {
    fragment.mutex.withLock {
        delay(100)
        fragment.adapter.selectedPosition = null
        when {
            // answerId is checked first, so an option that carries both ids leads to the next
            // question, not the result.
            answer.answerId != null -> {
                (fragment.viewModel as InterestTestViewModel).moveIndex(1)
                // 加载下一题数据
                val model = fragment.viewModel as InterestTestViewModel
                val subjectId = fragment.subjectId
                val nextQuestionId: Long = answer.answerId!!
                // launch returns at once, so the mutex is released before the IO fetch finishes.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.fetchNextQuestion(subjectId, nextQuestionId)
                }
            }
            answer.resultId != null -> {
                fragment.loadingDialog?.show()
                // The answer is saved under this key before the result page is opened.
                KeyValueStore.instance.put("explore_result", answer)
                delay(1000)
                fragment.loadingDialog?.dismiss()
                val context = fragment.requireContext()
                app.util.CoroutineUtils.navigate(context, "/vision_picture/exlopre/interest/test/result")
                // Finishing after navigation leaves only the result page open.
                fragment.requireActivity().finish()
            }
            else -> {
                LogFacade.getTaggedLogger("vision:").delegate.error(
                    "",
                    "data error , next_question_id and answer_id can not be empty at the same time",
                    null
                )
                ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            }
        }
    }
}
