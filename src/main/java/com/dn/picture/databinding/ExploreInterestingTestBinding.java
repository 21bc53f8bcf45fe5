/*
 * Abstract binding that stores typed references to one layout's views in final public fields. Each
 * field is assigned once in the constructor from views a subclass has already found. A few fields
 * are extra names for a view that another field already holds, not separate views.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreInterestingTestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupLast;
    @NonNull
    public final ImageView ivLast;
    /**
     * Declared as View but assigned the same Group object as groupLast.
     */
    @NonNull
    public final View back;
    @NonNull
    public final com.dn.common.widget.PictureBar pBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTestItem;
    @NonNull
    public final TextView tvTestLast;
    @NonNull
    public final TextView tvTestCurNo;
    /**
     * Same TextView object as tvTestCurNo.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTestTitle;
    /**
     * Same TextView object as tvTestTitle.
     */
    @NonNull
    public final TextView questionText;
    @NonNull
    public final View vContent;

    public ExploreInterestingTestBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group groupLast
        , ImageView ivLast
        , com.dn.common.widget.PictureBar pBar
        , androidx.recyclerview.widget.RecyclerView rvTestItem
        , com.calrinex.ui.widget.AutoStateInsetView statusBar
        , TextView tvTestCurNo
        , TextView tvTestLast
        , TextView tvTestTitle
        , View vContent
    ) {
        // localFieldCount sizes the base class's table of watched observables;
        // ExploreInterestingTestBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.groupLast = groupLast;
        this.ivLast = ivLast;
        this.back = groupLast;
        this.pBar = pBar;
        this.rvTestItem = rvTestItem;
        this.tvTestLast = tvTestLast;
        this.tvTestCurNo = tvTestCurNo;
        this.titleText = tvTestCurNo;
        this.tvTestTitle = tvTestTitle;
        this.questionText = tvTestTitle;
        this.vContent = vContent;
    }

}
