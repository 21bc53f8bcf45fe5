/*
 * Shows the chosen photo on a confirm screen and starts face detection on it in the background.
 * initView shows the loading state, connects the view model's UI state, the title bar and the
 * confirm button to helpers that call back into this fragment, then reads the media Uri and the
 * guide flag from the shared KeyValueStore. With no Uri the host activity is finished; otherwise
 * Glide shows the image and detection runs on the IO dispatcher, reporting through
 * PictureConfirmBoolConsumer.
 */
package com.dn.picture.ui.confirm

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.camera.littlesweets.R
import com.dn.common.arch.LoadingViewBindingFragment
import com.dn.picture.databinding.PicConfirmFragmentLayoutBinding
import com.dn.picture.ui.confirm.vm.PicConfirmViewModel
import com.calrinex.ui.arch.AbsViewModel
import app.loading.result.ConfirmClickListener
import app.loading.result.FinishFragmentAction
import app.loading.result.PictureConfirmBoolConsumer
import app.loading.result.PictureConfirmStateObserver
import app.picture.confirm.face.FaceDetectCoroutine
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil as ClickUtil
import kotlinx.coroutines.Dispatchers

@Route(path = "/pic_confirm/page")
class PictureConfirmFragment : LoadingViewBindingFragment<PicConfirmFragmentLayoutBinding, AbsViewModel>() {
    var mediaUri: Uri? = null
    var isNewGuide = false

    override fun getLayoutRes(): Int = R.layout.pic_confirm_fragment_layout

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this)[PicConfirmViewModel::class.java]
    }

    override fun initView() {
        showLoading()
        (viewModel as PicConfirmViewModel).uiState.observe(viewLifecycleOwner, PictureConfirmStateObserver(this))
        (mBinding as PicConfirmFragmentLayoutBinding).pcBar.setCallback(FinishFragmentAction(this))
        ClickUtil.setOnClick((mBinding as PicConfirmFragmentLayoutBinding).tvConfrim, ConfirmClickListener(this))
        // 共享存储按需创建
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        // Non-null here because the check above creates the store when it is missing.
        val store = KeyValueStore.instance!!
        // A missing value or one that is not a Uri gives null, which takes the finish branch
        // below.
        mediaUri = store.getValue("MimeDataPath") as? Uri
        // A missing or null flag becomes false, but a stored value of any other type makes the
        // cast throw.
        isNewGuide = store.getValue("KEY_NEW_GUIDE") as Boolean? ?: false
        if (mediaUri == null) {
            LogFacade.e("LocalMedia data is null")
            requireActivity().finish()
            // Returning here means neither the image load nor face detection starts without a Uri.
            return
        }
        Glide.with(requireContext()).asDrawable().load(mediaUri!!).into((mBinding as PicConfirmFragmentLayoutBinding).ivPicture)

        val model = viewModel as PicConfirmViewModel
        val context = requireContext()
        model.launchSafely(
            Dispatchers.IO,
            block = FaceDetectCoroutine(context, mediaUri!!, PictureConfirmBoolConsumer(this))
        )
    }

    companion object {
        const val INIT_VALUE: Int = 0
    }
}
