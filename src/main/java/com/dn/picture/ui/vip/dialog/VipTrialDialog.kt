/*
 * Shows a 288 dp trial dialog that fills a horizontal list from PhotoViewModel's categories and
 * animates a loading label while it waits. After a 3000 ms delayAndRun it stops the list's
 * polling, marks the purchase scene as VipLogoScene, opens the subscribe center route and finishes
 * the activity. The label posts a VipTrialRunnable every 500 ms. onDestroyView also stops polling,
 * so polling ends even if the view is torn down before the timer fires.
 */
package com.dn.picture.ui.vip.dialog

import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.camera.littlesweets.R
import com.dn.common.adapter.InfinitePagerAdapter
import com.dn.picture.databinding.DialogVipTrialBinding
import com.dn.picture.ui.photo.PhotoViewModel
import com.dn.picture.ui.vip.adapter.VipTrialAdapter
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import com.calrinex.ui.widget.recycleview.LinearItemDecoration
import app.common.coroutine.delayAndRun
import app.purchase.dialog.VipTrialListObserver
import app.purchase.dialog.VipTrialRunnable
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.util.CoroutineUtils
import app.ui.ext.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipTrialDialog : ADataBindingDialogFragment<DialogVipTrialBinding>(R.layout.dialog_vip_trial) {
    override fun getDialogWidth(): Int {
        return dp2px(CoroutineUtils.getApp(), 288)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * ViewModelProvider(this) scopes PhotoViewModel to this fragment, and the lazy wrapper creates
     * it on first access.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(PhotoViewModel::class.java) }
    private val trialAdapterLazy = lazy { VipTrialAdapter() }
    private val pagerAdapterLazy = lazy {
        InfinitePagerAdapter(
            trialAdapter
        )
    }
    val viewModel by viewModelLazy
    val trialAdapter by trialAdapterLazy
    val pagerAdapter by pagerAdapterLazy

    override fun initViews() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Adding the 8 dp spacing only when none is present keeps repeated initViews calls on the
        // same list from stacking decorations and doubling the gaps.
        if (mBinding.autoRecyclerView.itemDecorationCount == 0) {
            val itemDecoration = LinearItemDecoration(0, dp2px(CoroutineUtils.getApp(), 8), includeEdge = true)
            mBinding.autoRecyclerView.addItemDecoration(itemDecoration)
        }
        mBinding.autoRecyclerView.layoutManager = layoutManager
        // Bound to viewLifecycleOwner, so the observer stops with the view; it is handed the
        // layout manager along with the dialog.
        viewModel.categories.observe(viewLifecycleOwner, VipTrialListObserver(this, layoutManager))
        viewModel.fetchData()

        updateLoadingText()
        lifecycleScope.launch(Dispatchers.Main) {
            delayAndRun(3_000) {
                mBinding.autoRecyclerView.stopPolling()
                CurrentScene.scene = PurchaseScene.VipLogoScene
                CoroutineUtils.navigate(requireContext(),"/vision_picture/subscribe/center/page")
                requireActivity().finish()
            }
        }
    }

    var dotCount = 0
    fun updateLoadingText() {
        // The guard stops writes to mBinding and further reposting once the fragment is no longer
        // added.
        if (isAdded && !isDetached) {
            val loadingText = StringBuilder("正在领取优惠中")
            for (i in 0 until dotCount) {
                loadingText.append(".")
            }
            mBinding.loadingText.text = loadingText
            // dotCount cycles 0, 1, 2, 3 and then wraps to 0, so the label gains one dot per call
            // up to three dots and then restarts with none.
            dotCount = if (dotCount < 3) dotCount + 1 else 0
            mBinding.loadingText.postDelayed(VipTrialRunnable(this), 500)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.autoRecyclerView.stopPolling()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
