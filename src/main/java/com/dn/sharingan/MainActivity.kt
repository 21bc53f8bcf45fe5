/*
 * Home activity that builds bottom tabs from a JSON tab description, lays the window out edge to
 * edge, and pairs a TabLayout with a ViewPager through TabsManager. selectTabFromIntent picks the
 * starting tab from ExploreState.homeTab and stores the intent's secondary label in
 * TempData.pending. It runs both at creation and on each new intent. Tab selections are passed to
 * SharedViewModel as tab types.
 */
package com.dn.sharingan

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.component.scenesLib.base.BaseTab
import com.component.scenesLib.tab.ITabView
import com.component.scenesLib.tab.TabConstant
import com.component.scenesLib.tab.TabsManager
import com.component.scenesturbo.TabManager
import com.dn.common.utils.ext.PathUtils
import app.home.state.ExploreState
import app.home.state.TempData
import com.dn.picture.ui.SharedViewModel
import com.dn.sharingan.databinding.ActivityMainBinding
import com.google.android.material.tabs.TabLayout
import app.main.log.LogFacade
import com.calrinex.ui.arch.DataBindingActivity
import com.calrinex.ui.arch.EmptyViewModel

@Route(path = "/app/main")
class MainActivity : DataBindingActivity(),
    ITabView {

    /**
     * Lazy because it takes this activity as both host and ITabView, and is first used in
     * initContent.
     */
    val tabsManager by lazy { TabsManager(this, this) }

    private val sharedViewModel by lazy { ViewModelProvider(this)[SharedViewModel::class.java] }

    override fun initContent() {
        //模拟从接口返回的底tab数据
        val response =
            "{\"aos\":0, \"acs\":0, \"data\":[{\"t\":16002,\"a\":1},{\"t\":16006,\"a\":1},{\"t\":16001},{\"t\":16003}]}"
        // tabList reads TabManager's default list, which is filled from this string.
        TabManager.getInstance().initTabs(response)

        window.statusBarColor = Color.TRANSPARENT
        // Content draws under the transparent status bar; LAYOUT_STABLE keeps the insets steady as
        // system bars change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // From Android P on, content may also extend into the display cutout on the short
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

       //底部导航字体大小，颜色配置
        TabConstant.apply {
            textSize = 12f
            textColorResId = R.color.bottom_text_color
        }

        (mBinding as ActivityMainBinding).mainViewpager.offscreenPageLimit = 5

        //初始化主页的tab
        tabsManager.init()
        //选中某个tab的简单模拟
        selectTabFromIntent()
    }

    override fun createViewModel() =
        ViewModelProvider(this)[EmptyViewModel::class.java]

    fun selectTabFromIntent(){
        val tabId = ExploreState.homeTab
        val extras = intent?.extras
        // A missing extra becomes an empty label, so TempData.pending is overwritten on every call
        // and never keeps a value from an earlier intent.
        val secondaryTab = extras?.getString("secondary_tab") ?: ""

        // homeTab values 0, 1 and 2 select the tabs with ids 16002, 16006 and 16001, the "t"
        // values in the tab string; any other value leaves the selection as it is.
        when(tabId){
            0 -> tabsManager.selectTab(16002)
            1 -> tabsManager.selectTab(16006)
            2 -> tabsManager.selectTab(16001)
        }
        //传递二级label
        TempData.pending = secondaryTab
    }

    override fun onSelectTab(position: Int, tab: BaseTab?) {
        // Null tabs are ignored and not logged.
        if(tab == null)return
        LogFacade.global().printer.d("", "onSelectTab: position:$position tab:${tab.type}", null)

        sharedViewModel.switchTab(tab.type)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override val tabLayout: TabLayout
        get() = (mBinding as ActivityMainBinding).mainBottomLayout

    /**
     * orEmpty keeps the list non-null when TabManager has no default tabs.
     */
    override val tabList: List<BaseTab>
        get() = TabManager.getInstance().getDefaultTabList().orEmpty()

    override fun onLoadTabsFinish() { }

    override val viewPager: ViewPager
        get() = (mBinding as ActivityMainBinding).mainViewpager

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PathUtils.applyWindowStyle(window, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so selectTabFromIntent reads the new extras rather
        // than the launch ones.
        setIntent(intent)

        selectTabFromIntent()
    }
}
