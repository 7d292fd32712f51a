/*
 * Abstract data-binding holder for the item_all_rank_list_sub_tab layout. It declares no view
 * fields and no variables, and only offers inflate and bind entry points. Each one delegates to
 * ViewDataBinding with the default binding component and returns whatever subclass ViewDataBinding
 * creates for this layout.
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

public abstract class ItemAllRankListSubTabBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which reserves that many slots for
   * observed fields.
   */
  public ItemAllRankListSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated, looking it up by this layout id, and casts the result
   * to this type.
   */
  public static ItemAllRankListSubTabBinding bind(@NonNull View view) {
    return (ItemAllRankListSubTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_all_rank_list_sub_tab);
  }
}
