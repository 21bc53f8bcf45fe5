/*
 * Shows liked entries in a three-column grid, with an empty view that offers a button running
 * LikedCameraPermissionAction. All setup happens in initView: it configures the title bar, grid,
 * spacing and empty view, and then starts two observations. LikedListObserver gets this fragment
 * and watches likedList, and LikedFilterObserver gets the view model and watches LocalDatabase
 * change notifications. Both observations are bound to viewLifecycleOwner, so they end with the
 * view and are not stacked when the view is recreated.
 */
package com.dn.picture.ui.mine.work

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.camera.littlesweets.R
import com.dn.picture.databinding.ItemWorksEmptyBinding
import com.dn.picture.databinding.LikedItemFragmentLayoutBinding
import com.dn.picture.ui.mine.adapter.LikedAdapter
import com.dn.picture.ui.mine.vm.LikedViewModel
import androidx.databinding.ViewDataBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.dn.picture.db.LocalDatabase
import app.mine.listeners.vm.LikedFilterObserver
import app.mine.listeners.work.LikedCameraPermissionAction
import app.mine.listeners.work.LikedFinishAction
import app.mine.listeners.work.LikedItemClickListener
import app.mine.listeners.work.LikedListObserver
import lib.modular.base.core.ModularBase
import lib.modular.ui.ext.click as notUseCheckClick

/**
 * ARouter registers this fragment under the path string, so it can be opened by that path.
 */
@Route(path = "/vision_picture/liked/page")
class LikedFragment : BaseViewBindingFragment<ViewDataBinding, AbsViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in initView before any use; the later !! accesses rely on that order.
     */
    private var emptyBinding: ItemWorksEmptyBinding? = null

    /**
     * Created on first access and kept for the fragment's lifetime, not only the view's.
     */
    val adapter: LikedAdapter by lazy {
        LikedAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.liked_item_fragment_layout

    /**
     * Scoping to this fragment gives the liked screen its own LikedViewModel; the base type is
     * AbsViewModel, so later code casts it back.
     */
    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this)[LikedViewModel::class.java]
    }

    /**
     * binding is typed as ViewDataBinding in the base class, so each use casts it to the generated
     * class of liked_item_fragment_layout.
     */
    override fun initView() {
        (binding as LikedItemFragmentLayoutBinding).pcBar.apply {
            setOnBackClick(LikedFinishAction(this@LikedFragment))
            setTitleRes(R.string.mine_liked)
        }
        (binding as LikedItemFragmentLayoutBinding).rvLiked.itemAnimator = null
        // The span count 3 must match the 3 passed to GridSpacingItemDecoration, or the spacing is
        // computed for the wrong column count.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        (binding as LikedItemFragmentLayoutBinding).rvLiked.layoutManager = layoutManager
        (binding as LikedItemFragmentLayoutBinding).rvLiked.adapter = adapter


        // Inflated with no parent because the adapter, not this layout, hosts the empty view.
        emptyBinding = ItemWorksEmptyBinding.inflate(layoutInflater, null, false)
        adapter.setEmptyView(emptyBinding!!.root)
        // 4dp 换算为像素
        val spacing = (ModularBase.app.resources.displayMetrics.density * 4f + 0.5f).toInt()
        (binding as LikedItemFragmentLayoutBinding).rvLiked.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                spacing,
                spacing,
                false
            )
        )

        if (emptyBinding != null) {

            emptyBinding!!.tvEmptyTip.text =
                ModularBase.app.resources.getString(R.string.mine_discover_ai_video)
            emptyBinding!!.tvOperationText.text =
                ModularBase.app.resources.getString(R.string.mine_go_and_see) + " >"

            emptyBinding!!.flOperation.notUseCheckClick(LikedCameraPermissionAction(this))
        }


        adapter.setOnItemClickListener(LikedItemClickListener(this))

        (viewModel as LikedViewModel).likedList.observe(
            viewLifecycleOwner, LikedListObserver(this)
        )

        // Database change notifications reach the view model, not the fragment.
        LocalDatabase.dataChanged().observe(viewLifecycleOwner, LikedFilterObserver(viewModel as LikedViewModel))
    }
}
