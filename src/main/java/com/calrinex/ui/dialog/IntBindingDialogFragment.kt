/*
 * Fixes results to Int and binds each observer to this fragment's lifecycle, so its stream
 * completes on destroy.
 */
package com.calrinex.ui.dialog

import com.calrinex.ui.observer.BtnInterfaceObserver
import com.calrinex.ui.observer.ReactiveFragmentResultObserver

/**
 * 自定义Dialog，以int型的方式传递回调值
 */
abstract class IntBindingDialogFragment : BindingDialogFragment<Int>() {
    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this);
    }
}
