/*
 * Title bar that inflates pic_title_bar into itself and offers a back icon, a back-click handler
 * and a title text. Setters return this so calls can be chained, and binding gives direct access
 * to the inflated views.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.camera.littlesweets.R
import com.dn.common.databinding.PicTitleBarBinding
import lib.modular.ui.ext.setOnClick

class PictureBar(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout during
     * construction.
     */
    val mBinding =
        DataBindingUtil.inflate<PicTitleBarBinding>(
            LayoutInflater.from(context),
            R.layout.pic_title_bar,
            this,
            true
        )

    fun setBackIcon(@DrawableRes icon: Int): PictureBar {
        mBinding.ivReturn.setImageResource(icon)
        return this
    }

    fun setOnBackClick(doBack:()->Unit):PictureBar{
        setOnClick(mBinding.ivReturn){
            doBack()
        }
        return this
    }

    /**
     * setCallback and setOnBackClickListener only pass the same handler on to setOnBackClick.
     */
    fun setCallback(doBack: () -> Unit): PictureBar = setOnBackClick(doBack)

    fun setOnBackClickListener(doBack: () -> Unit): PictureBar = setOnBackClick(doBack)

    fun setTitleRes(@StringRes title: Int): PictureBar {
        mBinding.tvTitle.text = context.getString(title)
        return this
    }

    fun setTitle(str: String): PictureBar {
        mBinding.tvTitle.text = str
        return this
    }

    var title: CharSequence
        get() = mBinding.tvTitle.text
        /**
         * Java callers see this setter as putTitle, not setTitle.
         */
        @JvmName("putTitle") set(value) {
            mBinding.tvTitle.text = value
        }

    val binding: PicTitleBarBinding
        get() = mBinding

}
