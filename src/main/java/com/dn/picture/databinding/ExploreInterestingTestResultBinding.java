/*
 * Exposes the result page's views as final fields, renaming several of the constructor's
 * parameters. The constructor is the one place these fields are set, so a subclass must hand in
 * all thirteen views in the declared order. The names callers see come from the field side, not
 * the parameter side.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the interest test result page; pBar/titleBar and vipSubView/vipSubscribe name the same views.
 */
public abstract class ExploreInterestingTestResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView resultImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.dn.common.widget.PictureBar pBar;
    @NonNull
    public final com.dn.common.widget.PictureBar titleBar;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView;
    @NonNull
    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubscribe;

    /**
     * Renames: ivResultHead is stored as resultImage, nestScroll as scrollView, tvKnown as
     * tvAction and tvResultRevealed as tvTitle. Because of the double assignments, a property set
     * through titleBar or vipSubscribe also shows through pBar or vipSubView.
     */
    public ExploreInterestingTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivResultHead
        , androidx.core.widget.NestedScrollView nestScroll
        , com.dn.common.widget.PictureBar pBar
        , com.calrinex.ui.widget.AutoStateInsetView statusBar
        , android.widget.TextView tvKnown
        , android.widget.TextView tvResultRevealed
        , android.widget.TextView tvScrollContent
        , android.view.View vHeadPlace
        , android.view.View vPlace
        , android.view.View vResultBg
        , android.view.View vResultBottom
        , com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.resultImage = ivResultHead;
        this.scrollView = nestScroll;
        this.pBar = pBar;
        this.titleBar = pBar;
        this.tvAction = tvKnown;
        this.tvTitle = tvResultRevealed;
        this.vipSubView = vipSubView;
        this.vipSubscribe = vipSubView;
    }
}
