/*
 * Base dialog fragment that keeps its first non-null content view and returns it again on later
 * onCreateView calls. Every show variant does nothing while the fragment is already added, so
 * repeated show calls cannot add it twice.
 */
package com.calrinex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.common.base.helper.FragmentHelper
import app.base.ui.toast.ToastUtil

/**
 * 自定义基本的的BaseDialog
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    private val lazyHelper= lazy { FragmentHelper(this) }


    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View?
    private var contentView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // createView is only asked while nothing is cached; a null result leaves the cache empty,
        // so it is tried again on the next call.
        val v = contentView
        if (v != null) {
            // 复用已创建的视图
            ToastUtil.removeFromParent(v)
            return v
        }

        val cv = createView(inflater, container, savedInstanceState)
        contentView = cv
        return cv
    }


    /**
     *
     * 调用show之前先判断 isAdded，已添加时不再显示
     *
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if(!isAdded) {
            super.show(transaction, tag)
        } else {
            // No transaction is committed here, so there is no commit id to return.
            0
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded)  {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

}
