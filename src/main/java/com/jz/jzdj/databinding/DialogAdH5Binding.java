/*
 * Wraps the dialog_ad_h5 layout without exposing any child view, leaving only the root through the
 * base class. A binding is made by inflating the layout or by binding to a root inflated from it,
 * in every case through ViewDataBinding with the default component.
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

public abstract class DialogAdH5Binding extends ViewDataBinding {

  /**
   * Passes its arguments straight to the base class; there are no views to store.
   */
  public DialogAdH5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot says whether to add the view to
    // it.
    return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdH5Binding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (DialogAdH5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad_h5);
  }
}
