/*
 * Makes a full-screen data-binding dialog that reports Int results and cannot be cancelled by the
 * user. The superclasses call onCreateDialog, then inflateBinding while the view is created, then
 * configureWindow from DialogWindow.onCreate. layoutId must therefore be set before the view
 * exists, and subclasses fill initViews using mBinding. dismissWithResult pushes a value to any
 * subscriber from showAndObserve and then closes the dialog.
 */
package com.calrinex.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 自定义基本的的BaseDialog
 */
abstract class ADataBindingDialogFragment<DB : ViewDataBinding> constructor(
    @LayoutRes var layoutId: Int
) : IntBindingDialogFragment() {

    /**
     * Assigned in inflateBinding just before initViews runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB

    var firstResume = true

    /**
     * initViews中的内容是在创建布局中的控件后进行初始化控件的数据，比如控件中的数据监听，弹窗的事件监听等
     */
    abstract fun initViews()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = DialogWindow(context, theme)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        // dialog弹出后会点击屏幕或物理返回键，dialog不消失
        this.isCancelable = false
        return mDialog
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewDataBinding? {
        val v = DataBindingUtil.inflate<DB>(inflater, layoutId, group, false)
        this.mBinding = v
        this.initViews()
        return this.mBinding
    }

    /**
     * Draws the window edge to edge: the status bar is transparent with content laid out under it,
     * and on API 28+ content also extends into short-edge display cutouts. The area behind the
     * dialog is dimmed to 60%.
     */
    override fun configureWindow(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val gl = window.attributes
            gl.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = gl
        }
        window.setDimAmount((0.6).toFloat());
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * 获取DialogFragment的高度,自定义Dialog时需要重写这个参数
     *
     * @return dialogFragment的高度，默认是屏幕高度
     */
    override fun getDialogHeight(): Int {
        // Replaces the parent's wrap_content default with the raw display height in pixels; the
        // width below likewise replaces screen width minus 72dp.
        return getResources().getDisplayMetrics().heightPixels
    }

    /**
     * 获取DialogFragment的宽度,自定义Dialog时需要重写这个参数
     *
     * @return dialogFragment的宽度，默认是屏幕宽度
     */
    override fun getDialogWidth(): Int {
        return getResources().getDisplayMetrics().widthPixels
    }

    open fun dismissWithResult(result: Int) {
        // The result goes out first so the subscriber receives it while the dialog still exists;
        // dismissAllowingStateLoss also works after the host state has been saved.
        dispatchResult(result)
        dismissAllowingStateLoss()
    }

}
