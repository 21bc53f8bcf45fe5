/*
 * Presents a ComponentsData as an ITab whose properties read through to the current
 * componentsData. Clicks do nothing, there is no direct fragment, and the fragment comes from an
 * Observable built on the scheme.
 */
package com.component.scenesLib.base

import androidx.fragment.app.Fragment

import com.component.scenesLib.bean.ComponentsData

import com.common.router.fragment.SchemeFragmentObservable

import io.reactivex.rxjava3.core.Observable

class BaseTab(var componentsData: ComponentsData) : ITab {
    override val type: Int get() = componentsData.type
    override val tabName: String get() = componentsData.tabName
    override val resId: Int get() = componentsData.tabResId
    override val scheme: String get() = componentsData.scheme

    override fun click() {

    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getFragmentObservable(): Observable<Fragment> {
        return SchemeFragmentObservable(scheme)
    }

    /**
     * Set by TabsHelper.loadValidTabListSync; TabsHelper.checkTabList drops tabs where this is
     * still null.
     */
    var showFragment: Fragment? = null
}
