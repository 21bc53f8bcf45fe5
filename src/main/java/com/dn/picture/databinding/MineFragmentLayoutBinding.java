/*
 * Abstract holder for the mine screen. It holds plain views (ad container, button row, tab
 * indicator, pager and labels) beside six nested bindings for included layouts, three of which
 * share the ItemMineLayoutBinding type. A subclass passes sixteen views and bindings to the
 * constructor, which keeps thirteen of them as final fields. No inflate method is defined, so a
 * subclass must build it.
 */
package com.dn.picture.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class MineFragmentLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flAdContain;
    /**
     * Unlike the plain views, nested bindings carry their own dirty state, and the subclass
     * forwards lifecycle, invalidation and execution to each of them.
     */
    @androidx.annotation.NonNull
    public final com.dn.picture.databinding.ItemMineFeedLayoutBinding feedLayout;
    @androidx.annotation.NonNull
    public final com.dn.picture.databinding.ItemMineInfoBinding infoLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llButtons;
    /**
     * Three fields of one type that only their names tell apart. The subclass fills First, Second
     * and Third from slots 6, 8 and 5.
     */
    @androidx.annotation.NonNull
    public final com.dn.picture.databinding.ItemMineLayoutBinding mineLayoutFirst;
    @androidx.annotation.NonNull
    public final com.dn.picture.databinding.ItemMineLayoutBinding mineLayoutSecond;
    @androidx.annotation.NonNull
    public final com.dn.picture.databinding.ItemMineLayoutBinding mineLayoutThird;
    @androidx.annotation.NonNull
    public final com.dn.picture.databinding.ItemMineVipBinding llVip;
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @androidx.annotation.NonNull
    public final android.widget.Space menuTop;
    @androidx.annotation.NonNull
    public final android.widget.TextView next;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMine;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpWorks;

    /**
     * Parameter order must match the Impl's super call. One field takes another name: llVip is
     * filled from mineVip. The Impl passes 6 for _localFieldCount, one
     * observed field for each included binding.
     */
    public MineFragmentLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flAdContain
        , android.widget.ImageView ivMineHead
        , com.dn.picture.databinding.ItemMineFeedLayoutBinding feedLayout
        , android.widget.LinearLayout llMineFirst
        , com.dn.picture.databinding.ItemMineInfoBinding infoLayout
        , android.widget.LinearLayout llButtons
        , com.dn.picture.databinding.ItemMineLayoutBinding mineLayoutFirst
        , com.dn.picture.databinding.ItemMineLayoutBinding mineLayoutSecond
        , com.dn.picture.databinding.ItemMineLayoutBinding mineLayoutThird
        , com.dn.picture.databinding.ItemMineVipBinding mineVip
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.Space menuTop
        , com.calrinex.ui.widget.AutoStateInsetView mineStatusBar
        , android.widget.TextView next
        , android.widget.TextView tvMine
        , androidx.viewpager2.widget.ViewPager2 vpWorks
        ) {
        // ivMineHead, llMineFirst and mineStatusBar are taken as parameters but are stored in no
        // field here.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContain = flAdContain;
        this.feedLayout = feedLayout;
        this.infoLayout = infoLayout;
        this.llButtons = llButtons;
        this.mineLayoutFirst = mineLayoutFirst;
        this.mineLayoutSecond = mineLayoutSecond;
        this.mineLayoutThird = mineLayoutThird;
        this.llVip = mineVip;
        this.magicIndicator = magicIndicator;
        this.menuTop = menuTop;
        this.next = next;
        this.tvMine = tvMine;
        this.vpWorks = vpWorks;
    }
}
