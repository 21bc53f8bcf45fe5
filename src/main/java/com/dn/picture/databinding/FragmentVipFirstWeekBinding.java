/*
 * Gives callers four views of one layout as final fields: a close ImageView, a
 * FirstWeekDiscountView, a TextView for tips and a PhotoPreviewView. The constructor sets all four
 * once, and the Impl subclass calls it after finding the views by id.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipFirstWeekBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.dn.picture.ui.vip.widget.FirstWeekDiscountView discountView;
    @NonNull
    public final android.widget.TextView firstWeekTipsView;
    @NonNull
    public final com.dn.picture.ui.photo.widget.PhotoPreviewView previewView;

    /**
     * Arguments come as close, discountView, firstWeekTipsView, previewView.
     */
    public FragmentVipFirstWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , com.dn.picture.ui.vip.widget.FirstWeekDiscountView discountView
        , android.widget.TextView firstWeekTipsView
        , com.dn.picture.ui.photo.widget.PhotoPreviewView previewView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.discountView = discountView;
        this.firstWeekTipsView = firstWeekTipsView;
        this.previewView = previewView;
    }
}
