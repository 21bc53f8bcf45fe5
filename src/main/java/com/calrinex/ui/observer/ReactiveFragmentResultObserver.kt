/*
 * Holds one result stream at a time and lets the dialog push values into it. Subscribing to a
 * ResultObservable stores a ResultDisposable holding the subscriber, and dispose completes that
 * subscriber and marks it disposed.
 */
package com.calrinex.ui.observer

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 获取Dialog的回调结果
 */
abstract class ReactiveFragmentResultObserver<R : Any> : Disposable, LifecycleObserver {
    var resultObservable: ResultObservable? = null

    abstract fun getDefaultValue(): R

    override fun dispose() {
        resultObservable?.disposable?.let {
            if (!it.isDisposed) {
                // Together with the isDisposed check, the compare-and-set lets only one caller
                // send onComplete, even under concurrent dispose calls.
                if (it.disposed.compareAndSet(false, true)) {
                    it.observer.onComplete()
                }
            }
            it.dispose()
        }
    }

    override fun isDisposed(): Boolean {
        // Reports disposed when there is no stream or no subscriber yet.
        return resultObservable?.disposable?.isDisposed ?: true
    }

    inner class ResultObservable : Observable<R>() {

        var disposable: ResultDisposable? = null

        override fun subscribeActual(observer: Observer<in R>) {
            val d: ResultDisposable = ResultDisposable(observer)
            // A later subscription replaces this reference, so only the latest subscriber gets
            // results.
            disposable = d

            observer.onSubscribe(d)
        }

        inner class ResultDisposable(val observer: Observer<in R>) : MainThreadDisposable() {
            val disposed = AtomicBoolean()

            override fun onDispose() {

            }
        }
    }
}
