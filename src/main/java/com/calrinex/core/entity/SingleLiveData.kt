/*
 * Drops any setValue whose value equals the current one by ==, so observers hear only real
 * changes.
 */
package com.calrinex.core.entity

import androidx.lifecycle.MutableLiveData

//基于MutableLiveData实现
class SingleLiveData<T> : MutableLiveData<T>() {
    override fun setValue(value: T) {
        // Before any value is set, getValue() is null, so a first setValue(null) is dropped too.
        if (value == getValue()) {
            return
        }
        super.setValue(value)
    }
}
