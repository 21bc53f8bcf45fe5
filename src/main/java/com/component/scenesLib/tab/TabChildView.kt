/*
 * Custom tab view that inflates its layout on every attach, styles the title from TabConstant, and
 * then shows the stored icon and name. mResId and mName can be set before attach. setImageResource
 * and setText store the value and write it into the binding only once it exists, so values set
 * early take effect at the next attach.
 */
package com.component.scenesLib.tab

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.component.sceneslib.R
import com.component.sceneslib.databinding.ScenesLibKitsItemTabBinding

class TabChildView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleRes) {

    private lateinit var mBinding: ScenesLibKitsItemTabBinding
    var mResId = 0
    var mName: CharSequence = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layout = R.layout.scenes_lib_kits_item_tab
        // A re-attached view drops the content of its previous attach before inflating again.
        removeAllViews()
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true)
        val constant = TabConstant
        // A negative size keeps the layout's own text size; the default 14f means 14 sp, because
        // the Float text size setter works in sp.
        if (constant.textSize >= 0f) {
            mBinding.itemTabTv.textSize = constant.textSize
        }
        if (constant.textColorResId != 0) {
            val colorStateList = ContextCompat.getColorStateList(context, constant.textColorResId)
            mBinding.itemTabTv.setTextColor(colorStateList)
        }
        // A textStyle of 1 gives bold and 2 gives sans serif; 0 and any other value give the
        // default typeface.
        mBinding.itemTabTv.typeface = when (constant.textStyle) {
            0 -> {
                Typeface.DEFAULT
            }
            1 -> {
                Typeface.DEFAULT_BOLD
            }
            2 -> {
                Typeface.SANS_SERIF
            }
            else -> {
                Typeface.DEFAULT
            }
        }
        if (constant.showIcon) {
            mBinding.itemTabIv.visibility = View.VISIBLE
            // Goes through setImageResource, so the binding, now initialized, receives the stored
            // id.
            setImageResource(mResId)
        } else {
            mBinding.itemTabIv.visibility = View.GONE
        }
        mBinding.itemTabTv.text = mName
        // Copies this view's selected state onto the freshly inflated root, so selector colors
        // still match after a reattach.
        mBinding.root.isSelected = isSelected
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        // Before the first attach there is no binding, so the id is only kept for
        // onAttachedToWindow.
        if (!this::mBinding.isInitialized) {
            return
        }
        mBinding.itemTabIv.setImageResource(resId)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.unbind()
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!this::mBinding.isInitialized) {
            return
        }
        mBinding.itemTabTv.text = text
    }
}
