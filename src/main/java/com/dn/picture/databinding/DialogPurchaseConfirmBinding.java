/*
 * Abstract binding for a confirm dialog that keeps its cancel and confirm texts as fields; the
 * title text is received but not stored.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPurchaseConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Argument order is cancel, confirm, title; the Impl passes slots 2, 3 and 1.
   */
  public DialogPurchaseConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
