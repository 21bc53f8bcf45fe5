/*
 * Generic data-binding dialog whose outcome is delivered as an RxJava stream of type T.
 * showAndObserve creates the result observer lazily, installs a fresh ResultObservable and shows
 * the dialog; dispatchResult then feeds values to whoever subscribed to that stream. The inner
 * DialogWindow applies the overridable size, gravity, background and window hooks when the dialog
 * is created, and strips decor padding on start. The binding is kept so onDestroy can unbind it.
 */
package com.calrinex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import lib.modular.base.core.ModularBase
import app.common.display.AdSizes
import app.common.ui.callback.DialogFrameCallback
import app.common.ui.drawable.RoundCornerDrawable
import com.calrinex.ui.observer.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/**
 * 自定义基本的的BaseDialog
 */
abstract class BindingDialogFragment<T : Any> : BaseDialogFragment() {
    private var contentBinding: ViewDataBinding? = null
    /**
     * Created on first need by dispatchResult or showAndObserve and then shared by both, so
     * results reach the stream installed by the latest showAndObserve.
     */
    private var resultObserver: ReactiveFragmentResultObserver<T>? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DEFAULT_VALUE 0 as the theme argument keeps the default dialog theme while removing the
        // title.
        setStyle(STYLE_NO_TITLE, DEFAULT_VALUE)
    }

    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewDataBinding?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogWindow(context, theme)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's listeners and lifecycle owner when the fragment is destroyed.
        contentBinding?.apply {
            unbind()
            lifecycleOwner = null
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflateBinding(inflater, container)
        contentBinding = v
        return v?.root
    }


    /**
     * 配置Dialog的Window属性
     */
    open fun configureWindow(window: Window) {

    }

    // 目前支持设置宽或者高为 wrap_content, match_parent, 和固定的 dp 数值
    /**
     * 获取DialogFragment的高度,自定义Dialog时需要重写这个参数
     *
     * @return dialogFragment的高度，默认是wrap_content
     */
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    /**
     * 获取DialogFragment的宽度,自定义Dialog时需要重写这个参数
     *
     * @return dialogFragment的宽度，默认是屏幕宽度减去72dp
     */
    open fun getDialogWidth(): Int {
        // Example: density 2.0 gives (72 * 2.0 + 0.5).toInt() = 144 px, so a 1080 px screen yields
        // 936 px; the + 0.5f rounds to the nearest pixel.
        return AdSizes.getScreenWidth() - (72 * ModularBase.app.getResources().getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * 获取DialogFragment的对其方式
     *
     * @return dialogFragment的对其方式，0为默认值
     */
    open fun getGravity(): Int {
        return 0
    }

    /**
     * DialogFragment的elevation视图高度差值，负数时不设置
     */
    private val dialogElevation = -1

    /**
     * 获取DialogFragment的背景，针对对话框圆角设置
     *
     * @return DialogFragment Background 背景
     */
    open fun getBackgroundDrawable(): Drawable? {
        return backgroundDrawable
    }

    inner class DialogWindow(context: Context?, theme: Int) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // All hooks run here, after the dialog's own onCreate, with configureWindow last so a
            // subclass can override the background, size and gravity set just before.
            window?.let{
                it.setBackgroundDrawable(getBackgroundDrawable())
                it.setLayout(getDialogWidth(), getDialogHeight())
                it.setClipToOutline(true)
                if (dialogElevation >= 0) {
                    it.decorView.elevation = dialogElevation.toFloat()
                }
                // Gravity 0 leaves the window's existing gravity in place.
                if (getGravity()!=0) {
                    it.setGravity(getGravity())
                }
                configureWindow(it)
            }
        }

        /**
         * 去掉decorView的默认内边距
         */
        override fun onStart() {
            super.onStart()
            window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posts a DialogFrameCallback for the next frame each time the host activity is created.
        Choreographer.getInstance().postFrameCallback(DialogFrameCallback(this))
    }

    open fun dispatchResult(result: T) {
        // If nothing has subscribed through showAndObserve, resultObservable or its disposable is
        // null and the result is dropped; it is also dropped once the subscriber has disposed.
        val observer = resultObserver ?: createObserver().also { resultObserver = it }

        observer.resultObservable?.disposable?.let { disposable ->
            if (!disposable.isDisposed) {
                disposable.observer.onNext(result)
            }
        }
    }

    fun showAndObserve(manager: FragmentManager, tag: String?): Observable<T> {
        val observer = resultObserver ?: createObserver().also { resultObserver = it }

        // Each call starts a new stream and disposes the previous subscriber's disposable, so only
        // the latest caller receives results.
        val localResultObservable = observer.ResultObservable()
        observer.resultObservable?.disposable?.dispose()
        observer.resultObservable = localResultObservable

        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null) {
            // the dialog has a fragment occupy the container view with the same tag; nobody has subscribed
            // yet, so the default result is the stream's only value
            val defaultResult = observer.getDefaultValue()
            observer.dispose()
            return Observable.just(defaultResult)
        } else {
            // show skips the call if this instance is already added, in which case the returned
            // stream stays silent until a result is dispatched.
            show(manager, tag)
        }

        return localResultObservable
    }

    /**
     * Built once, on the first getBackgroundDrawable call, as a white drawable with 8 dp corners.
     * For example, density 3.0 gives (8 * 3.0 + 0.5).toInt() = 24 px. The radius is only applied
     * when the fragment has a context.
     */
    private val backgroundDrawable by lazy { RoundCornerDrawable(Color.WHITE).apply {
        if (this@BindingDialogFragment.context != null) {
            // dp值转为px值
            val radius : Float = (8 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            if (cornerRadius != radius) {
                cornerRadius = radius
                invalidateSelf()
            }
        }
    } }

}
