/*
 * Holds typed references to views under field names that differ from the constructor's parameter
 * names. The constructor takes thirteen views in a fixed order and copies them into fields under
 * new names. One FrameLayout is published twice, as rootLayout and layoutRoot, so code using
 * either name reaches the same view.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the interest test intro page; fields carry the names its fragment reads.
 */
public abstract class ExploreInterestingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout layoutRoot;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final com.dn.common.widget.PictureBar titleBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvStartTest;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Mapping example: ivExploreIcon becomes ivBackground, llTop becomes layoutTop, pBar becomes
     * titleBar, tvInterestingTitle becomes tvTitle, tvTestCount becomes tvCount, tvTestDuration
     * becomes tvDuration and tvTestIntro becomes tvDescription. A subclass must pass all thirteen
     * arguments in this order.
     */
    public ExploreInterestingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.widget.ImageView ivExploreIcon
        , android.widget.LinearLayout llTop
        , com.dn.common.widget.PictureBar pBar
        , com.calrinex.ui.widget.AutoStateInsetView statusBar
        , android.widget.TextView tvInterestingTitle
        , android.widget.TextView tvStartTest
        , android.widget.TextView tvTestCount
        , android.widget.TextView tvTestDuration
        , android.widget.TextView tvTestIntro
        , android.widget.TextView tvTestIntroTitle
        , android.view.View vDivider
        , android.view.View vPlace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutRoot = rootLayout;
        this.ivBackground = ivExploreIcon;
        this.layoutTop = llTop;
        this.titleBar = pBar;
        this.tvTitle = tvInterestingTitle;
        this.tvStartTest = tvStartTest;
        this.tvCount = tvTestCount;
        this.tvDuration = tvTestDuration;
        this.tvDescription = tvTestIntro;
    }
}
