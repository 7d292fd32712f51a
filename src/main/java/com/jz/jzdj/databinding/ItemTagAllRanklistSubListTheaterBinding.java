/*
 * Abstract binding for the tag item that the all-rank-list theater row inflates once per tag. It
 * declares no view fields or variables and provides only inflate and bind helpers for
 * item_tag_all_ranklist_sub_list_theater through the default binding component.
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

public abstract class ItemTagAllRanklistSubListTheaterBinding extends ViewDataBinding {

  public ItemTagAllRanklistSubListTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local observable field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagAllRanklistSubListTheaterBinding bind(@NonNull View view) {
    // The view must come from item_tag_all_ranklist_sub_list_theater for the cast to succeed.
    return (ItemTagAllRanklistSubListTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tag_all_ranklist_sub_list_theater);
  }
}
