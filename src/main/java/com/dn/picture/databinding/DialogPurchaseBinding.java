/*
 * Abstract binding for a purchase dialog that exposes no view fields beyond the root.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPurchaseBinding extends ViewDataBinding {

  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
