/*
 * Keeps a registry of BaseTab objects keyed by Int type, shared through getInstance, and builds
 * the tab list from configuration. initTabs must run first: it parses the JSON into mDefaultTab
 * and registers each component tab that is a BaseTab. getDefaultTabList then walks the configured
 * items in order, drops those the audit rule hides, and returns the registered tabs for the rest.
 */
package com.component.scenesturbo

import com.component.scenesLib.base.BaseTab
import app.ads.config.audit.AuditConfig
import app.main.log.LogFacade

class TabManager {
    private var mDefaultTab: DefaultTab? = null
    private val mTabMap by lazy { mutableMapOf<Int, BaseTab>() }

    /**
     * Returns null when no config was parsed or it has no items; types with no registered tab are
     * skipped, so the list may be empty.
     */
    fun getDefaultTabList(): MutableList<BaseTab>? {
        if (mDefaultTab == null) {
            log.nativeLogger.error(TAG, "getDefaultTabList error: defaultTab is null", null)
        } else {
            val itemList = mDefaultTab!!.data
            if (itemList.isNullOrEmpty()) {
                log.nativeLogger.error(TAG, "getDefaultTabList error: itemList is empty", null)
            } else {
                val tabList = mutableListOf<BaseTab>()
                itemList.forEach {
                    if (!isInterceptTab(it)) {
                        getTab(it.type)?.apply {
                            tabList.add(this)
                        }
                    }
                }
                return tabList
            }
        }
        return null
    }

    private fun getTab(type: Int) = mTabMap[type]

    /**
     * Audit 1 hides the tab in audit mode, 2 hides it outside audit mode; other values always keep
     * it.
     */
    private fun isInterceptTab(item: TabItem): Boolean {
        return (item.audit == 1 && AuditConfig.isAudit()) || (item.audit == 2 && !AuditConfig.isAudit())
    }

    fun initTabs(json: String) {
        mDefaultTab = DefaultTab.fromJson(json)
        val componentsMap = ComponentsManager.getInstance().allComponents
        for (entry in componentsMap) {
            val tab = entry.value.tab
            if (tab != null && tab is BaseTab) {
                register(tab)
            }
        }
    }

    fun register(type: Int, tab: BaseTab) {
        // A later tab for the same type replaces the earlier one.
        mTabMap[type] = tab
    }

    fun register(tab: BaseTab) {
        register(tab.type, tab)
    }

    fun unregister(type: Int) {
        mTabMap.remove(type)
    }

    fun unregisterAll() {
        mTabMap.clear()
    }

    companion object {
        private val INSTANCE by lazy { TabManager() }
        @JvmStatic
        fun getInstance() = INSTANCE
        private const val TAG = "TabManager"
        val log = LogFacade.getTaggedLogger(TAG)
    }
}
