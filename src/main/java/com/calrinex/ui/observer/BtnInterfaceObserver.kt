/*
 * Int result observer whose default is BindingDialogFragment.DEFAULT_VALUE.
 */
package com.calrinex.ui.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrinex.ui.dialog.BindingDialogFragment

class BtnInterfaceObserver : ReactiveFragmentResultObserver<Int> {

    /**
     * Disposes on the owner's ON_DESTROY, which completes an active subscriber's stream; the
     * no-arg constructor never disposes on its own.
     */
    constructor(lifecycleOwner: LifecycleOwner) : super() {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose()
            }
        })
    }

    constructor() : super()

    override fun getDefaultValue(): Int {
        return BindingDialogFragment.DEFAULT_VALUE
    }
}
