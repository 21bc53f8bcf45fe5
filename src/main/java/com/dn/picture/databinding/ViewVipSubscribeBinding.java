/*
 * Gives typed access to the views of the VIP subscription layout as public final fields: the
 * backgrounds, the commodityList RecyclerView, the aliPay and wxPay rows with their ivAliPaySelect
 * and ivWxPaySelect icons, the lock and reward-video containers, and the confirm, description and
 * agreement views. The constructor takes seventeen views in parameter order and stores each once,
 * except that confirmButton is also published as btnView and description as descView, each pair
 * holding one object.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVipSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout aliPay;
    /**
     * Typed as plain View, as is diver, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View background1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commodityList;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView btnView;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.view.View diver;
    @NonNull
    public final android.widget.FrameLayout flPay;
    @NonNull
    public final android.widget.FrameLayout flRewardVideo;
    @NonNull
    public final android.widget.ImageView ivAgree;
    @NonNull
    public final android.widget.ImageView ivAliPaySelect;
    @NonNull
    public final android.widget.ImageView ivWxPaySelect;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.FrameLayout lockGroup;
    @NonNull
    public final android.widget.TextView rewardVideoButton;
    @NonNull
    public final android.widget.ImageView subscribeBg;
    @NonNull
    public final android.widget.TextView txAgreement;
    @NonNull
    public final android.widget.LinearLayout wxPay;

    /**
     * Argument order must match the casts in the subclass constructor; same-typed neighbours such
     * as flPay and flRewardVideo would accept each other's view without any compile or runtime
     * error.
     */
    public ViewVipSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout aliPay
        , android.view.View background1
        , androidx.recyclerview.widget.RecyclerView commodityList
        , android.widget.TextView confirmButton
        , android.widget.TextView description
        , android.view.View diver
        , android.widget.FrameLayout flPay
        , android.widget.FrameLayout flRewardVideo
        , android.widget.ImageView ivAgree
        , android.widget.ImageView ivAliPaySelect
        , android.widget.ImageView ivWxPaySelect
        , android.widget.LinearLayout llRoot
        , android.widget.FrameLayout lockGroup
        , android.widget.TextView rewardVideoButton
        , android.widget.ImageView subscribeBg
        , android.widget.TextView txAgreement
        , android.widget.LinearLayout wxPay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPay = aliPay;
        this.background1 = background1;
        this.commodityList = commodityList;
        this.confirmButton = confirmButton;
        // Second name for the confirm TextView; both fields refer to one object.
        this.btnView = confirmButton;
        this.description = description;
        // Second name for description, again the same object.
        this.descView = description;
        this.diver = diver;
        this.flPay = flPay;
        this.flRewardVideo = flRewardVideo;
        this.ivAgree = ivAgree;
        this.ivAliPaySelect = ivAliPaySelect;
        this.ivWxPaySelect = ivWxPaySelect;
        this.llRoot = llRoot;
        this.lockGroup = lockGroup;
        this.rewardVideoButton = rewardVideoButton;
        this.subscribeBg = subscribeBg;
        this.txAgreement = txAgreement;
        this.wxPay = wxPay;
    }
}
