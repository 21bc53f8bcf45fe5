/*
 * Stores the five views of the first-week discount layout, the payWay row with its payIcon and
 * payPlatform views, the confirm TextView and the agreement text, as public final fields. Each is
 * set once from the constructor argument of the same name, and unlike several other bindings in
 * this package none is given a second name.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VipFirstWeekDiscountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.ImageView payIcon;
    @NonNull
    public final android.widget.TextView payPlatform;
    @NonNull
    public final android.widget.LinearLayout payWay;

    public VipFirstWeekDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreementText
        , android.widget.TextView confirmButton
        , android.widget.ImageView payIcon
        , android.widget.TextView payPlatform
        , android.widget.LinearLayout payWay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.confirmButton = confirmButton;
        this.payIcon = payIcon;
        this.payPlatform = payPlatform;
        this.payWay = payWay;
    }
}
