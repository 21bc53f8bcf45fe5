/*
 * Abstract binding for a remove-image dialog that stores a message text, its root
 * ConstraintLayout, two action texts and a divider as public final fields.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Unlike the other bindings shown, the root (clDialogRoot) is declared here and comes in through
 * the constructor.
 */
public abstract class DialogRemoveImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final View divider;

  /**
   * Parameters are renamed on assignment: rootLayout becomes clDialogRoot, secondaryText becomes
   * cancelButton and primaryText becomes confirmButton, so callers pass the cancel view before the
   * confirm view.
   */
  public DialogRemoveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, ConstraintLayout rootLayout, AppCompatTextView secondaryText,
      AppCompatTextView primaryText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.clDialogRoot = rootLayout;
    this.cancelButton = secondaryText;
    this.confirmButton = primaryText;
    this.divider = divider;
  }
}
