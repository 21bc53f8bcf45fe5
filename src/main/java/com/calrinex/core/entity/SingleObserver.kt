/*
 * Wraps an Observer so that the first value it gets is dropped and every later value is passed on.
 */
package com.calrinex.core.entity

import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

//观察者包装类，首次回调会被跳过
class SingleObserver<T>(private val observer: Observer<T>) : Observer<T> {

    private val pending = AtomicBoolean(true)

    override fun onChanged(t: T) {
        // getAndSet checks and clears the flag in one step, so only one call is ever skipped.
        if (!pending.getAndSet(false)) {  //pending已为false时，才会走observer.onChanged(t)
            observer.onChanged(t)
        }
    }
}
