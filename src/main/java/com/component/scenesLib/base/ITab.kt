/*
 * Tab contract: identifying data plus two sources for its fragment, direct or through an
 * Observable, either of which may be null.
 */
package com.component.scenesLib.base

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.core.Observable

/**
 * 组件可能具有tab能力
 */
interface ITab {
    val type: Int
    val tabName: String
    val resId: Int
    val scheme: String
    fun click()
    fun getFragment(): Fragment?
    fun getFragmentObservable(): Observable<Fragment>?
}
