/*
 * Hosts the picture home screen. initView wires observers on the activity-scoped PictureHomeModel:
 * the categories list, the goods list and the local database, and it starts a category fetch.
 * onResume calls observeData again while loaded is false. The VIP icon records a purchase scene
 * and opens the subscribe page.
 */
package com.dn.picture.ui.video

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.FragmentPictureHomeBinding
import com.dn.picture.ui.video.vm.PictureHomeModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.picture.video.home.PictureHomeListObserver
import app.picture.video.home.PictureHomeLogObserver
import app.picture.video.home.model.FetchCategoryContinuation
import app.picture.video.home.model.PictureHomeObserver
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.util.navigate
import app.stat.PageType
import app.tracking.page.PageTracker
import com.dn.picture.db.LocalDatabase
import app.base.ui.toast.ToastUtil

@Route(path = "/vision_picture/tab/picture")
class PictureHomeFragment : BaseViewBindingFragment<FragmentPictureHomeBinding, PictureHomeModel>() {

    var loaded = false

    /**
     * A page callback bound to this fragment, created on first access.
     */
    val onPageCallback by lazy { PictureHomePageCallback(this) }

    override fun getLayoutRes() = R.layout.fragment_picture_home

    override fun initView() {
        viewModel.categories.observe(
            viewLifecycleOwner, PictureHomeListObserver(this)
        )
        viewModel.goodsList.observe(
            viewLifecycleOwner,  PictureHomeLogObserver.INSTANCE
        )
        observeData()
        ToastUtil.setClickListener(mBinding.ivVip) {
            // The scene is set before navigating so the subscribe page can read where it was
            // opened from.
            CurrentScene.scene = PurchaseScene.VipLogoScene
            requireContext().navigate("/vision_picture/subscribe/center/page")
        }
    }

    override fun createViewModel(): PictureHomeModel {
        // Scoped to the activity, so PictureItemFragment pages get this same model instance.
        return ViewModelProvider(requireActivity())[PictureHomeModel::class.java]
    }

    fun observeData() {
        viewModel.run {
            // Removes the earlier observer before adding a new one, so repeated calls from
            // onResume do not stack observers.
            LocalDatabase.observable().removeObservers(viewLifecycleOwner)
            LocalDatabase.observable().observe(viewLifecycleOwner, PictureHomeObserver(this))
            // The fetch is started on every call, so each unloaded resume asks again.
            launchSafely { FetchCategoryContinuation(this@run).run() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats observeData on resume until the categories have loaded.
        if (!loaded) {
            observeData()
        }
        PageTracker.trackFunctionPage(PageType.PHOTO_PAGE)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
