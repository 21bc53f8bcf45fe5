/*
 * Property-change callback that throws when an ObservableBoolean it watches turns true.
 */
package com.calrinex.core.life

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class DisposedCallback : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        (sender as? ObservableBoolean)?.let {
            if (it.get().not()) {
                return
            }
            // 值为true时抛出空指针
            throw NullPointerException()
        }
    }

}
