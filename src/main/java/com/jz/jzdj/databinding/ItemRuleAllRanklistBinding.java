/*
 * Abstract data-binding class for the item_rule_all_ranklist layout. It holds a single rank-name
 * text view and a bindable AllRankListRuleItemVM. Its static factories inflate or wrap the layout
 * and return the generated implementation through the default binding component.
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

import app.theater.model.AllRankListRuleItemVM;

import com.jz.dldj.R;

public abstract class ItemRuleAllRanklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRankName;

  @Bindable
  public AllRankListRuleItemVM mRanklist;

  public ItemRuleAllRanklistBinding(Object _bindingComponent, View _root, TextView tvRankName) {
    // Registers 0 local observable fields, so no nested observable drives rebinds.
    super(_bindingComponent, _root, 0);
    this.tvRankName = tvRankName;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setRanklist(@Nullable AllRankListRuleItemVM Ranklist);

  @Nullable
  public AllRankListRuleItemVM getRanklist() {
    // Returns the last value given to setRanklist, which may be null.
    return mRanklist;
  }

  @NonNull
  public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return (ItemRuleAllRanklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rule_all_ranklist,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemRuleAllRanklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rule_all_ranklist,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item_rule_all_ranklist view instead of inflating one.
   */
  public static ItemRuleAllRanklistBinding bind(@NonNull View view) {
    return (ItemRuleAllRanklistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_rule_all_ranklist);
  }
}
