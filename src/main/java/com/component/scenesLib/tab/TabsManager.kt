/*
 * Connects the TabLayout and ViewPager supplied by ITabView to a fragment pager adapter, and
 * rebuilds the tabs on request or when the audit status changes. init must run first: it clears
 * the TabLayout padding, attaches the selection listener and links the TabLayout to the ViewPager,
 * then loads tabs and subscribes to audit status. loadTabList filters the view's tab list through
 * TabsHelper, pushes it into the adapter, then gives each TabLayout tab a title and custom view
 * from the same index in the adapter list. Selection callbacks and selectTab both look tabs up by
 * position, so the adapter list and the TabLayout tabs must stay in the same order.
 */
package com.component.scenesLib.tab

import app.modular.ServiceLocator
import app.main.log.LogFacade
import app.framework.data.privacy.settings.PrivacyPresenter
import com.component.scenesLib.base.BaseTab
import com.component.scenesLib.tab.adapter.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.calrinex.ui.arch.BaseActivity

/**
 * 管理Tab
 */
class TabsManager(private val activity: BaseActivity, private val tabView: ITabView, private var loadTabForAudit: Boolean = true) {

    /**
     * ViewPager的Tab适配器
     */
    private val mPagerAdapter: TabsPagerAdapter by lazy {
        // Built on first use, with the activity's supportFragmentManager owning the page
        // fragments.
        TabsPagerAdapter(activity.supportFragmentManager)
    }

    private val mTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(selectedTab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(selectedTab: TabLayout.Tab?) {
        }

        override fun onTabSelected(selectedTab: TabLayout.Tab?) {
            if (selectedTab == null) {
                return
            }
            //获得被选中的Tab序号
            val tabPosition = selectedTab.position
            //拿到选中tab
            val tab = mPagerAdapter.list[tabPosition]
            //处理选中tab
            tabView.onSelectTab(tabPosition, tab)
        }
    }

    /**
     * The getter runs on each access, so every log call fetches the scoped logger again.
     */
    private val logger: LogFacade.Logger
        get() = LogFacade.getScopedLogger("TabsManager")

    /**
     * 加载Tab数据，并监听审核状态变化
     */
    private fun initData() {
        //先加载Tab列表
        loadTabList()
        //处理审核状态变更回调
        val presenter = ServiceLocator.getService(PrivacyPresenter::class.java, "") as PrivacyPresenter?
        if (presenter != null) {
            presenter.getAuditStatus().observe(activity) { audit ->
                logger.info("审核状态回调：$audit")
                // Each audit-status callback reloads the whole tab list only while loadTabForAudit
                // is true; when it is false, the status is only logged.
                if (loadTabForAudit) {
                    loadTabList()
                }
            }
        }
    }

    /**
     * 初始化TabLayout
     */
    private fun initView() {
        logger.info("TabsManager: padding=[${tabView.tabLayout.paddingLeft}-${tabView.tabLayout.paddingTop}-${tabView.tabLayout.paddingRight}-${tabView.tabLayout.paddingBottom}]")
        // The original padding is logged just before it is reset to zero.
        tabView.tabLayout.setPadding(0, 0, 0, 0)
        //监听TAB状态
        tabView.tabLayout.addOnTabSelectedListener(mTabSelectedListener)
        // After this link, the TabLayout builds its tabs from the ViewPager adapter, and
        // refreshTab later decorates those tabs.
        tabView.tabLayout.setupWithViewPager(tabView.viewPager)
    }

    /**
     * 为每个Tab设置标题和自定义View
     */
    private fun refreshTab() {
        for (index in 0 until tabView.tabLayout.tabCount) {
            // Index i in the TabLayout is paired with index i of the adapter list, which holds
            // only if the tab count matches the list size after the update.
            val tab = tabView.tabLayout.getTabAt(index)
            if (tab != null) {
                val baseTab = mPagerAdapter.list[index]
                // The custom view comes from the callback that TabChildManager provides, and the
                // tab's text is set as well.
                val create = TabChildManager.instance.getCreateTabCallback().apply(activity, tab, baseTab)
                tab.setText(baseTab.tabName)
                tab.setCustomView(create)
            }
        }
    }

    /**
     * 更新Adapter
     */
    private fun setAdapter(list: List<BaseTab>) {
        //设置ViewPager的适配器
        if (tabView.viewPager.adapter == null) {
            // The adapter is attached only once; later loads reuse it and replace only its data.
            tabView.viewPager.adapter = mPagerAdapter
        }
        //重设Adapter数据
        mPagerAdapter.update(list)
        // The update notifies the ViewPager, so the TabLayout regenerates its tabs, and titles and
        // custom views must be applied again afterwards.
        refreshTab()
    }

    /**
     * 初始化视图并加载数据
     */
    fun init() {
        // The view is set up first so the listener and the ViewPager link exist before the first
        // load fills the adapter.
        initView()
        initData()
    }

    /**
     * 1.将所有Tab的数据加载进来
     * 2.根据列表生成列表绑定在Adapter中
     */
    fun loadTabList() {
        //获取所有的tab数据
        val tabList = tabView.tabList
        // A null or empty list leaves the current tabs as they are and skips onLoadTabsFinish.
        if (tabList.isNullOrEmpty()) {
            return
        }
        //标记可以初始化的tab
        TabsHelper.loadValidTabListSync(tabList)
        //校验tab列表
        val list = TabsHelper.checkTabList(tabList)
        //将列表内的Tab初始化，绑定在Adapter中
        setAdapter(list)
        //Tab加载完成
        tabView.onLoadTabsFinish()
    }

    /**
     * 选中tab，外部调用
     */
    fun selectTab(type: Int) {
        //根据tab类型，选中对应的tab
        val tab = TabsHelper.getTab(tabView.tabLayout, mPagerAdapter.list, type)
        // When no tab matches the type, the result is null and nothing is selected.
        tab?.select()
    }

    companion object {
        const val TAG = "TabsManager"
    }
}
