/*
 * Holds the privacy dialog layout's six views as fields: an agree image with its LinearLayout row,
 * and text views for disagree, introduction, read-and-enter and welcome. A subclass passes them to
 * the constructor, which stores each one once after ViewDataBinding's setup.
 */
package com.calrinex.initialization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAgree;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final android.widget.TextView tvDisagree;
    @NonNull
    public final android.widget.TextView tvPrivacyIntroduction;
    @NonNull
    public final android.widget.TextView tvReadAndEnter;
    @NonNull
    public final android.widget.TextView tvWelcome;

    /**
     * Parameters follow alphabetical field order. The four TextView parameters share a type, so a
     * subclass that swaps two of them still compiles.
     */
    public DialogPrivacyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAgree
        , android.widget.LinearLayout llAgree
        , android.widget.TextView tvDisagree
        , android.widget.TextView tvPrivacyIntroduction
        , android.widget.TextView tvReadAndEnter
        , android.widget.TextView tvWelcome
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.llAgree = llAgree;
        this.tvDisagree = tvDisagree;
        this.tvPrivacyIntroduction = tvPrivacyIntroduction;
        this.tvReadAndEnter = tvReadAndEnter;
        this.tvWelcome = tvWelcome;
    }
}
