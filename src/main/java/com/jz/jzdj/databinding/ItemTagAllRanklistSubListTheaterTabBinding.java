/*
 * Abstract binding for the tab variant of the rank-list tag item. It declares no views or
 * variables and offers only inflate and bind helpers for
 * item_tag_all_ranklist_sub_list_theater_tab through the default binding component.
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

public abstract class ItemTagAllRanklistSubListTheaterTabBinding extends ViewDataBinding {

  public ItemTagAllRanklistSubListTheaterTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local observable field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view joins root or only borrows its layout
    // params.
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterTabBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view has no parent layout params until a caller adds it.
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterTabBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagAllRanklistSubListTheaterTabBinding bind(@NonNull View view) {
    // The cast requires the view to come from item_tag_all_ranklist_sub_list_theater_tab.
    return (ItemTagAllRanklistSubListTheaterTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tag_all_ranklist_sub_list_theater_tab);
  }
}
