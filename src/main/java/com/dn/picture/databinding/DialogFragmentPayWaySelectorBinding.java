/*
 * Abstract binding for a pay-method selector dialog with two option rows, each with a selection
 * mark and a divider, plus a cancel text; it stores every view passed to its constructor.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentPayWaySelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final View aliPayDiv;

  @NonNull
  public final AppCompatImageView aliPaySel;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LinearLayout wxPay;

  @NonNull
  public final View wxPayDiv;

  @NonNull
  public final AppCompatImageView wxPaySel;

  /**
   * Arguments come grouped by row, while the Impl numbers slots differently; for example,
   * aliPayDiv is slot 3 but the second argument.
   */
  public DialogFragmentPayWaySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aliPay, View aliPayDiv, AppCompatImageView aliPaySel,
      AppCompatTextView cancel, LinearLayout wxPay, View wxPayDiv, AppCompatImageView wxPaySel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.aliPayDiv = aliPayDiv;
    this.aliPaySel = aliPaySel;
    this.cancel = cancel;
    this.wxPay = wxPay;
    this.wxPayDiv = wxPayDiv;
    this.wxPaySel = wxPaySel;
  }
}
