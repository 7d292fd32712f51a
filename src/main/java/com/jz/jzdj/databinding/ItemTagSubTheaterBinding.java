/*
 * Abstract binding for the sub-theater tag item layout. It declares no view fields or variables
 * and only offers inflate and bind helpers for item_tag_sub_theater through the default binding
 * component.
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

public abstract class ItemTagSubTheaterBinding extends ViewDataBinding {

  public ItemTagSubTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local observable field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagSubTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only takes its layout params.
    return ViewDataBinding.<ItemTagSubTheaterBinding>inflateInternal(inflater, R.layout.item_tag_sub_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagSubTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller adds the view to a container.
    return ViewDataBinding.<ItemTagSubTheaterBinding>inflateInternal(inflater, R.layout.item_tag_sub_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagSubTheaterBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_tag_sub_theater.
    return (ItemTagSubTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tag_sub_theater);
  }
}
