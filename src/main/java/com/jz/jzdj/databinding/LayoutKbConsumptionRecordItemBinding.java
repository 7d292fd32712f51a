/*
 * Declares the data-binding contract for a record row layout with four text views and one vm
 * variable, and creates instances through ViewDataBinding. Both inflate overloads and bind return
 * the generated implementation for layout_kb_consumption_record_item, which holds the views and
 * implements setVm. Callers inflate or bind first and then call setVm. The views are written on
 * the next rebind, not during the call.
 */
package com.jz.jzdj.databinding;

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

/** One coin record row of layout_kb_consumption_record_item.xml: its name, time, amount and validity, bound from the row's vm. */
public abstract class LayoutKbConsumptionRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvExpiry;

  /**
   * Held as a plain Object so any value can be stored; the implementation reads it only when it is
   * a RechargeConsumptionItemVM.
   */
  @Bindable
  protected java.lang.Object mVm;

  public LayoutKbConsumptionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvDate,
      TextView tvMoney, TextView tvExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvExpiry = tvExpiry;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutKbConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it also supplies the layout params for the row, even if attachToRoot is
    // false.
    return ViewDataBinding.<LayoutKbConsumptionRecordItemBinding>inflateInternal(inflater, R.layout.layout_kb_consumption_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKbConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutKbConsumptionRecordItemBinding>inflateInternal(inflater, R.layout.layout_kb_consumption_record_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKbConsumptionRecordItemBinding bind(@NonNull View view) {
    return (LayoutKbConsumptionRecordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_kb_consumption_record_item);
  }
}
