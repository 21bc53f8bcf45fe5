/*
 * Shows one type of the user's works as a three-column grid with pull-to-refresh and load-more.
 * initView sets up the list, the empty view and the refresh layout, then routes refresh and
 * load-more gestures through this fragment to a PageHelper that drives the adapter. Page results
 * arrive through viewModel.worksList and VIP changes through VipManager, each handled by an
 * observer that is given this fragment. The type is read from the arguments; without it the getter
 * yields -1 and initView stops after a toast. The first page is requested on the first resume.
 */
package com.dn.picture.ui.mine.work

import app.mine.listeners.work.WorksCaptureAction
import app.mine.listeners.work.WorksRefreshListener
import app.mine.listeners.work.WorksScrollListener
import app.mine.listeners.work.WorksPageObserver
import app.mine.listeners.work.WorksVipObserver
import app.mine.listeners.work.WorksItemClickListener
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.camera.littlesweets.R
import com.dn.base.util.ext.bindRefreshAndRecycler as bindRefreshWithList
import com.dn.album.core.widget.GridSpacingItemDecoration
import vision.core.RingConfig
import com.dn.common.page.PageHelper
import com.dn.common.list.footer.ResourceConfig
import com.dn.picture.databinding.ItemWorksEmptyBinding
import com.dn.picture.databinding.WorksItemFragmentLayoutBinding
import com.dn.picture.ui.mine.adapter.WorksAdapter
import com.dn.picture.ui.mine.vm.WorksViewModel
import com.dn.picture.ui.vip.VipManager
import com.dn.stock.http.resp.WorksResp
import lib.modular.base.core.ModularBase
import com.calrinex.core.entity.SingleObserver
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.ui.ext.click as setClickListener
import app.base.ui.toast.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WorksItemFragment : BaseViewBindingFragment<WorksItemFragmentLayoutBinding, WorksViewModel>(),
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        /**
         * Runs once, when the class is first initialized, and writes a static ResourceConfig value
         * rather than one per fragment instance.
         */
        init {
            ResourceConfig.loadEndText =
                ModularBase.app.resources.getString(R.string.mine_work_scroll_to_bottom)
        }
    }


    /**
     * Built on first use, which must come after the view exists because it takes
     * viewLifecycleOwner and the binding; initView attaches its listeners before onFirstResume
     * calls refresh.
     */
    val pageHelper: PageHelper<Any> by lazy {
        PageHelper(viewLifecycleOwner, mBinding.smRefresh, adapter, RingConfig(threshold = 20))
    }

    // Kept in the arguments, so a fragment that the pager re-creates after a restore has it too.
    var type: Int?
        get() = arguments?.getInt("type", -1) ?: -1
        set(value) {
            // Replaces the whole Bundle, so any other argument keys are dropped; a null type is
            // stored as -1.
            arguments = Bundle().apply { putInt("type", value ?: -1) }
        }

    /**
     * The type is captured once, on first use; a later change to type does not reach this adapter.
     * The getter never returns null, so the !! does not throw.
     */
    val adapter: WorksAdapter by lazy { WorksAdapter(type!!) }

    var emptyBinding: ItemWorksEmptyBinding? = null
    override fun initView() {
        // Only -1 (no type handed over) is rejected.
        if (type == -1) {
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            // Returning here skips all of the wiring below: the grid gets no adapter, empty view,
            // listeners or observers.
            return
        }
        // With no item animator, item updates redraw in place without change animations.
        mBinding.rvWorks.itemAnimator = null
        mBinding.rvWorks.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter.setOnItemClickListener(WorksItemClickListener(this))
        mBinding.rvWorks.adapter = adapter

        emptyBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_works_empty,
                null,
                false
            )

        adapter.setEmptyView(emptyBinding!!.root)

        // 4dp 转 px
        val spacing = (ModularBase.app.resources.displayMetrics.density * 4 + 0.5f).toInt()
        // The spacing adds 0.5 before truncating to round the value; for example, a density of
        // 2.625 gives 10.5 + 0.5 = 11 px. The same value is used in both directions across 3
        // columns, matching the span count of the layout manager.
        mBinding.rvWorks.addItemDecoration(
            GridSpacingItemDecoration(
                3, spacing, spacing, false
            )
        )
        emptyBinding?.let {
            // Type 1 gets one empty-state tip, and every other type gets the AI video tip.
            val titleId = if (requireType() == 1) {
                R.string.mine_discover_another_side
            } else {
                R.string.mine_discover_ai_video
            }

            it.tvEmptyTip.text =
                ModularBase.app.resources.getString(
                    titleId
                )
            it.tvOperationText.text =
                ModularBase.app.resources.getString(R.string.mine_shoot_now) + " >"
            it.flOperation.setClickListener(WorksCaptureAction(this))
        }
        // This fragment is the refresh and load-more listener, and it only forwards each gesture
        // to pageHelper.
        mBinding.smRefresh.bindRefreshWithList(mBinding.rvWorks)
        mBinding.smRefresh.setOnRefreshListener(this)
        mBinding.smRefresh.setOnLoadMoreListener(this)
        // The listeners are set here, before the first refresh in onFirstResume, so the first
        // page's result is handled.
        pageHelper.refreshListener = WorksRefreshListener(this)
        pageHelper.loadListener = WorksScrollListener(this)
        viewModel.worksList.observe(
            viewLifecycleOwner,
            WorksPageObserver(this)
        )
        VipManager.vipLiveData.observe(
            viewLifecycleOwner, SingleObserver(WorksVipObserver(this))
        )
    }

    /**
     * Scoped to this fragment, so each works fragment gets its own WorksViewModel and its own
     * list.
     */
    override fun createViewModel(): WorksViewModel =
        ViewModelProvider(this)[WorksViewModel::class.java]

    /**
     * Never throws, because the getter falls back to -1 instead of null.
     */
    fun requireType(): Int = type!!

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }


    override fun getLayoutRes(): Int {
        return R.layout.works_item_fragment_layout
    }


    /**
     * The first page load happens here rather than in initView, after pageHelper's listeners have
     * been attached.
     */
    override fun onFirstResume() {
        pageHelper.refresh()
    }
}
