/*
 * Exposes two TextViews of one layout as final fields, filled once through the constructor by the
 * Impl subclass after it finds the views by id.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Arguments must come as confirm, then contentText.
     */
    public DialogVipPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.contentText = contentText;
    }
}
