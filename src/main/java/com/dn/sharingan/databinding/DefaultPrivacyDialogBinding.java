/*
 * Holds the privacy dialog's title, body text and two buttons as typed fields. The caller fills
 * the texts and wires the positive and negative buttons without findViewById.
 */
package com.dn.sharingan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultPrivacyDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView negative;
    @NonNull
    public final android.widget.TextView positive;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The four text views arrive already found and cast, in the order content, negative, positive,
     * title, which is not their order in the layout.
     */
    public DefaultPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView negative
        , android.widget.TextView positive
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.negative = negative;
        this.positive = positive;
        this.titleText = titleText;
    }
}
