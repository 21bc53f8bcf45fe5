/*
 * A container activity whose layout has a toolbar; the routed fragment goes into the layout's
 * container view rather than the window content. initWindow replaces the parent's edge-to-edge
 * setup with setContentView. That call must run before initContent, because initContent calls
 * getContainerId, which reads mBinding.
 */
package com.calrinex.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.calrinex.ui.databinding.OpenActivityContainerTitleBinding

@Route(path = "/ui/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    // 1. ViewBinding的命名，与布局文件有关
    lateinit var mBinding: OpenActivityContainerTitleBinding

    override fun initWindow(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        // The navigation icon closes the whole activity rather than popping fragments.
        mBinding.headerToolbar.setNavigationOnClickListener { finish() }
    }

    override fun getContainerId(): Int = mBinding.containerLayout.id

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        // Titles set on the activity are mirrored onto the toolbar.
        mBinding.headerToolbar.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.headerToolbar.setTitle(title)
    }

}
