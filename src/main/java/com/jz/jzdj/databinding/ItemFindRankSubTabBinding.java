/*
 * Declares the sub-tab layout binding: a bindable AllRankListSubTabVM plus static factories that
 * bind or inflate item_find_rank_sub_tab and cast the result to this type.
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
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM;

public abstract class ItemFindRankSubTabBinding extends ViewDataBinding {
  /**
   * No setter is declared here. The implementation assigns this field inside setVariable under
   * variable id 21.
   */
  @Bindable
  public AllRankListSubTabVM viewModel;

  public ItemFindRankSubTabBinding(Object _bindingComponent, View _root) {
    // Reserves one observed local field slot, which the implementation uses for the selected-state
    // LiveData.
    super(_bindingComponent, _root, 1);
  }

  public static ItemFindRankSubTabBinding bind(@NonNull View view) {
    return (ItemFindRankSubTabBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_rank_sub_tab);
  }

  @NonNull
  public static ItemFindRankSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemFindRankSubTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_rank_sub_tab, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindRankSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemFindRankSubTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_rank_sub_tab, null, false, DataBindingUtil.getDefaultComponent());
  }
}
