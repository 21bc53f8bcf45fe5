/*
 * String result observer supplying the value showAndObserve emits when a fragment with the tag
 * already exists.
 */
package com.calrinex.ui.observer

class BtnStringInterfaceObserver : ReactiveFragmentResultObserver<String>() {

    override fun getDefaultValue(): String {
        return ""
    }
}
