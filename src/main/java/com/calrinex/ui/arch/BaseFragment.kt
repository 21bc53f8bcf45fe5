/*
 * Base fragment that keeps its inflated view in contentView and returns that same view from later
 * onCreateView calls. A fragment whose view was destroyed, such as one on the back stack,
 * therefore keeps its widgets and their state. viewCreated records whether the latest onCreateView
 * built a new view; initView and onViewRestored run only then, while onViewReady and
 * onActivityReady run every time. onFirstResume runs once per fragment instance.
 */
package com.calrinex.ui.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

abstract class BaseFragment : Fragment() {
    /**
     * Fragment中的View对象
     */
    var contentView: View? = null
    /**
     * 本次onCreateView是否新创建了View
     */
    var viewCreated = false
    /**
     * 是否已经执行过首次resume
     */
    var firstResumeDone = false

    var lifecycleListener = AtomicReference<Any>()

    // 有View时使用View的生命周期，否则使用Fragment自身的生命周期
    val lifecycleScope: CoroutineScope get() = if (view != null) viewLifecycleOwner.lifecycleScope else (this as LifecycleOwner).lifecycleScope


    /**
     * Prepare for fragment.
     *
     *
     * 布局中的View都已经被实例化<br></br>
     * 可以用于布局中View的细节的完善，如添加ItemDecoration
     * <br></br>只要不跟ViewModel相关，都可以放在这个地方
     */
    open fun onViewReady() {}

    abstract fun getLayoutRes(): Int


    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityReady()
        if (viewCreated) {
            onViewRestored()
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = contentView
        if (view != null) {
            // A reused view is first detached from its old parent, because adding a view that
            // still has a parent throws IllegalStateException.
            viewCreated = false
            (view.parent as? ViewGroup)?.removeView(view)
        } else {
            // createView returns null by default, so without an override contentView stays null
            // and every onCreateView tries again.
            view = createView(inflater, container)
            contentView = view
            viewCreated = true
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        if (!firstResumeDone) {
            firstResumeDone = true
            onFirstResume()
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        if (viewCreated) {
            initView()
        }
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    /**
     * View新创建时初始化控件
     */
    abstract fun initView()

    /**
     * 首次onResume时调用
     */
    open fun onFirstResume() {

    }

    /**
     * onActivityCreated时调用
     */
    open fun onActivityReady() {

    }

    /**
     * onActivityCreated时，如果View是新创建的则调用
     */
    open fun onViewRestored() {

    }

}
