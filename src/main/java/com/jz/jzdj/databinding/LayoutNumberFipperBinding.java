/*
 * Abstract data-binding holder for layout_number_fipper that exposes no child views, only the root
 * kept by ViewDataBinding. inflate and bind obtain the concrete instance through the default
 * binding component.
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

public abstract class LayoutNumberFipperBinding extends ViewDataBinding {

  /**
   * Unlike the other holders here, the observed-field count is supplied by the subclass rather
   * than being fixed at zero.
   */
  public LayoutNumberFipperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNumberFipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNumberFipperBinding>inflateInternal(inflater, R.layout.layout_number_fipper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNumberFipperBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNumberFipperBinding>inflateInternal(inflater, R.layout.layout_number_fipper, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNumberFipperBinding bind(@NonNull View view) {
    // Casts the result, so view must have been inflated from layout_number_fipper.
    return (LayoutNumberFipperBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_number_fipper);
  }
}
