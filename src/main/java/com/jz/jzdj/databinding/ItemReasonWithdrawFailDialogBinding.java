/*
 * Abstract binding for the withdraw-failure reason item layout, which exposes no child views and
 * no bindable variables. It offers only inflate and bind helpers that look up
 * item_reason_withdraw_fail_dialog through the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class ItemReasonWithdrawFailDialogBinding extends ViewDataBinding {

  /**
   * The local observable field count comes from the subclass, which passes 0.
   */
  public ItemReasonWithdrawFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned view to a container itself.
    return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReasonWithdrawFailDialogBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from item_reason_withdraw_fail_dialog.
    return (ItemReasonWithdrawFailDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reason_withdraw_fail_dialog);
  }
}
