package com.common.router.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Emits, at once on subscribe, the fragment that ARouter builds for the path. A path whose page is
 * not in the build yet gives an empty fragment, so that its tab still shows.
 */
class SchemeFragmentObservable(private val path: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        observer.onSubscribe(Disposable.empty())
        val fragment = ARouter.getInstance().build(path).navigation() as? Fragment ?: Fragment()
        observer.onNext(fragment)
        observer.onComplete()
    }
}
