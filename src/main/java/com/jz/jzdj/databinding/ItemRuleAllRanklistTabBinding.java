/*
 * Abstract data-binding class for the item_rule_all_ranklist_tab layout. It holds tab-name and
 * tab-rules text views and a bindable AllRankListRuleItemVM. Its static factories inflate or wrap
 * the layout and return the generated implementation through the default binding component.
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

public abstract class ItemRuleAllRanklistTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabRules;

  @Bindable
  public AllRankListRuleItemVM mTab;

  public ItemRuleAllRanklistTabBinding(Object _bindingComponent, View _root, TextView tvTabName,
      TextView tvTabRules) {
    // Registers 0 local observable fields, so no nested observable is tracked.
    super(_bindingComponent, _root, 0);
    this.tvTabName = tvTabName;
    this.tvTabRules = tvTabRules;
  }

  /**
   * The implementation stores the tab, marks it dirty and requests a rebind; only the rules text
   * is bound from it.
   */
  public abstract void setTab(@Nullable AllRankListRuleItemVM Tab);

  @NonNull
  public static ItemRuleAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null.
    return (ItemRuleAllRanklistTabBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_rule_all_ranklist_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRuleAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemRuleAllRanklistTabBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_rule_all_ranklist_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from item_rule_all_ranklist_tab.
   */
  public static ItemRuleAllRanklistTabBinding bind(@NonNull View view) {
    return (ItemRuleAllRanklistTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_rule_all_ranklist_tab);
  }
}
