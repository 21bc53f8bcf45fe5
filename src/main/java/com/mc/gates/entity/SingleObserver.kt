/*
 * LiveData Observer whose onChanged throws a NullPointerException for every value.
 */
package com.mc.gates.entity

import androidx.lifecycle.Observer

class SingleObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        throw NullPointerException()
    }
}
