/*
 * Runs a step-by-step interest test for the subject id stored under "explore_question": it shows a
 * loading dialog and asks the view model for the first question. The view model's currentQuestion
 * fills the title and option list and republishes the options, and the options observer closes the
 * dialog. Choosing an option passes it to loadNextTest inside a coroutine. The back arrow and
 * ivLast step back one question through resetTest; back at index 0 closes the activity instead.
 */
package com.dn.picture.ui.explore

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.ExploreInterestingTestBinding
import com.dn.picture.ui.explore.adapter.InterestTestAdapter
import com.dn.picture.ui.explore.vm.InterestTestViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import kotlinx.coroutines.sync.Mutex
import lib.modular.base.core.ModularBase
import androidx.lifecycle.lifecycleScope
import app.base.ui.toast.ToastUtil
import app.explore.result.CountTextObserver
import app.explore.result.loadNextTest
import app.explore.result.vm.fetchFirstQuestion
import app.explore.result.vm.fetchPreviousQuestion
import app.main.log.LogFacade
import com.dn.picture.db.entity.InterestOption
import kotlinx.coroutines.launch
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click
import app.home.state.ExploreState
import interest.test.dialog.InterestTestLoadingDialog

@Route(path = "/vision_picture/exlopre/interest/test/page")
class InterestingTestFragment : BaseViewBindingFragment<ExploreInterestingTestBinding, InterestTestViewModel>() {

    /**
     * -1 means no subject was found; initView leaves the page when it stays -1.
     */
    var subjectId = -1L
    val mutex by lazy { Mutex() }
    /**
     * Created on first use. It is shown before the first fetch and dismissed once options arrive
     * or the fragment is destroyed.
     */
    val loadingDialog: InterestTestLoadingDialog? by lazy { InterestTestLoadingDialog(requireContext()) }

    val adapter: InterestTestAdapter by lazy { InterestTestAdapter() }

    override fun initView() {
        val logger = LogFacade.scoped("vision:")
        val message = "subject_id: "

        // The safe cast turns a missing value or a non-Long value into null, which becomes the -1
        // sentinel on the next line.
        val result = KeyValueStore.instance.get<Any>("explore_question") as? Long
        subjectId = result ?: -1
        logger.printer.d("", message + subjectId, null)
        // Without a subject there is nothing to fetch, so a failure toast is shown and the
        // activity closes before any views or observers are set up.
        if (subjectId == -1L) {
            ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            requireActivity().finish()
            return
        }

        with(mBinding) {
            pBar.setBackIcon(R.drawable.ic_arrow_left)
            pBar.setOnBackClick {
                // A null index counts as the first question. For example, index 2 steps back to 1,
                // while index 0 or null finishes the activity.
                if ((viewModel.currentIndex.value ?: INITIAL_INDEX) <= INITIAL_INDEX) requireActivity().finish() else resetTest()
            }
            rootLayout.setBackgroundColor(ExploreState.theme.primaryColor)
            rvTestItem.layoutManager = LinearLayoutManager(requireContext())
            // Only one option can be selected at a time, so the whole list is redrawn to clear the
            // previous highlight; the option then leads to its next question or to the result.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                // Picking an option moves on at once; tvTestLast only repeats this for the option
                // already selected.
                loadNext(adapter.data[position] as InterestOption)
            }
            rvTestItem.adapter = adapter
            ivLast.click { resetTest() }
            tvTestLast.click {
                // Nothing is selected yet, either on a fresh question or right after resetTest
                // cleared the selection.
                if (adapter.selectedPosition == null) {
                    ToastUtil.show("Please select an option to proceed.")
                } else {
                    loadNext(adapter.data[adapter.selectedPosition!!] as InterestOption)
                }
            }
        }
        with(viewModel) {
            // The "previous" arrow is hidden on the first question, where stepping back would have
            // nowhere to go.
            currentIndex.observe(this@InterestingTestFragment) { index ->
                mBinding.ivLast.visibility = if (index == INITIAL_INDEX) View.GONE else View.VISIBLE
            }
            // the heading "第N题" with N in Chinese numerals
            currentIndex.observe(this@InterestingTestFragment, CountTextObserver(this@InterestingTestFragment))
            // Null questions are ignored, so the title and list keep their last contents.
            currentQuestion.observe(this@InterestingTestFragment) { question ->
                if (question == null) {
                    return@observe
                }
                mBinding.tvTestTitle.text = question.name
                adapter.setList(question.answer)
                // Republishing the answers here is what triggers the options observer below, which
                // ends the loading state.
                options.value = question.answer
            }
            options.observe(this@InterestingTestFragment) {
                loadingDialog?.dismiss()
            }
            // The dialog goes up before the request, so it covers the wait until the first
            // question's options are published.
            loadingDialog?.show()
            fetchFirstQuestion(subjectId)
        }
    }

    // Clears the selection, steps back one question and reloads it
    internal fun resetTest() {
        adapter.selectedPosition = null
        viewModel.moveIndex(-1)
        // The index is read after moveIndex, so the fetch targets the question one step back. A
        // null index makes the !! throw.
        viewModel.fetchPreviousQuestion(viewModel.currentIndex.value!!)
    }

    private fun loadNext(option: InterestOption) {
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { loadNextTest(this@InterestingTestFragment, option) }
    }

    override fun getLayoutRes(): Int = R.layout.explore_interesting_test

    override fun createViewModel(): InterestTestViewModel = ViewModelProvider(this)[InterestTestViewModel::class.java]

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving its window if the page closes while a
        // fetch is still loading.
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
