/*
 * Base ViewModel that gives subclasses three things: a load-state LiveData, a set of Rx
 * disposables cleared in onCleared, and launchSafely. launchSafely runs coroutines in
 * viewModelScope and keeps their failures away from the scope.
 */
package com.calrinex.ui.arch

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.ui.state.LoadState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AbsViewModel : ViewModel() {

    /**
     * 保存Disposable对象，ViewModel销毁的时候统一清除
     */
    val disposables = CompositeDisposable()

    /**
     * 加载状态
     */
    val uiState: MutableLiveData<LoadState> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        //清除这个ViewModel中的所有订阅
        Log.i(javaClass.simpleName, "onCleared: ")
        // clear disposes every held subscription but, unlike dispose, leaves the container usable.
        disposables.clear()
    }

    /**
     * ViewModel中的job默认运行于主线程，如果需要网络请求，切换线程即可
     * @param context 传递给launch的上下文变量
     */
    fun launchSafely(context: CoroutineContext = EmptyCoroutineContext, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        // The job lives in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // context is added on top of the scope's main dispatcher; passing Dispatchers.IO, for
        // example, moves the block off the main thread.
        viewModelScope.launch(context) {
            // An error of the block is logged and handed to onError instead of reaching the scope.
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled job ends as cancelled instead of being
                // logged and reported to onError as a failure.
                throw e
            } catch (e: Throwable) {
                Log.e(this@AbsViewModel.javaClass.simpleName, "launchSafely", e)
                // onError runs on the coroutine's dispatcher, which is the main thread unless
                // context changed it.
                onError?.invoke(e)
            }
        }
    }

}
