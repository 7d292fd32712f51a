/*
 * Declares the data-binding holder for a row of four text views bound to a
 * RechargeConsumptionItemVM. The layout-specific subclass fills the fields and implements setItem.
 * inflate and bind create or wrap instances through the library, using the default component and
 * R.layout.layout_recharge_kb_record_item.
 */
package com.jz.jzdj.databinding;

import app.signin.model.RechargeConsumptionItemVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class LayoutRechargeKbRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public RechargeConsumptionItemVM item;

  public LayoutRechargeKbRecordItemBinding(Object _bindingComponent, View _root,
      TextView tvAmount, TextView tvTime, TextView tvStatus, TextView tvTitle) {
    // 0 declares no observable local fields, so changes inside the item object do not rebind on
    // their own.
    super(_bindingComponent, _root, 0);
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so a concrete subclass decides how the item reaches the four text views.
   */
  public abstract void setItem(@Nullable RechargeConsumptionItemVM item);

  @NonNull
  public static LayoutRechargeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the row comes back detached.
    return ViewDataBinding.<LayoutRechargeKbRecordItemBinding>inflateInternal(inflater, R.layout.layout_recharge_kb_record_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRechargeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRechargeKbRecordItemBinding>inflateInternal(inflater, R.layout.layout_recharge_kb_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from this layout.
   */
  public static LayoutRechargeKbRecordItemBinding bind(@NonNull View view) {
    return (LayoutRechargeKbRecordItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recharge_kb_record_item);
  }
}
