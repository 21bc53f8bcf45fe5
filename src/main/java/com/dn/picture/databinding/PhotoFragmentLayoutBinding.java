/*
 * Abstract holder for the photo screen. It keeps title and description text, a VIP icon, a next
 * image view and the preview widget, all filled by a subclass constructor that takes nine views.
 */
package com.dn.picture.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Some fields take other names than their parameters: tvDesc comes from desc and tvTitle from
 * title; photoPreview is a second name for previewView.
 */
public abstract class PhotoFragmentLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView next;
    /**
     * Both preview fields hold one object, so a change made through either name is seen through
     * the other.
     */
    @androidx.annotation.NonNull
    public final com.dn.picture.ui.photo.widget.PhotoPreviewView previewView;
    @androidx.annotation.NonNull
    public final com.dn.picture.ui.photo.widget.PhotoPreviewView photoPreview;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public PhotoFragmentLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bottomIrregular
        , androidx.appcompat.widget.AppCompatTextView desc
        , android.widget.Space guide
        , com.calrinex.ui.widget.AutoStateInsetView insertView
        , androidx.appcompat.widget.AppCompatImageView ivVip
        , androidx.appcompat.widget.AppCompatImageView next
        , com.dn.picture.ui.photo.widget.PhotoPreviewView previewView
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView tvLittleSweet
        ) {
        // Of the nine parameters, bottomIrregular, guide, insertView and tvLittleSweet are stored
        // in no field. The other five fill six fields, since previewView fills two.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = desc;
        this.ivVip = ivVip;
        this.next = next;
        this.previewView = previewView;
        this.photoPreview = previewView;
        this.tvTitle = title;
    }
}
