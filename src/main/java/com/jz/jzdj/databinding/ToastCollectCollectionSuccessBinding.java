/*
 * Wraps the toast_collect_collection_success layout, which exposes no child views. It offers
 * inflate and bind factories that use DataBindingUtil's default component.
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

public abstract class ToastCollectCollectionSuccessBinding extends ViewDataBinding {

  /**
   * Takes the root first and the component second, which is the reverse of the parent's order. It
   * always passes 0 local fields.
   */
  public ToastCollectCollectionSuccessBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ToastCollectCollectionSuccessBinding>inflateInternal(inflater, R.layout.toast_collect_collection_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored and the view comes
    // back detached.
    return ViewDataBinding.<ToastCollectCollectionSuccessBinding>inflateInternal(inflater, R.layout.toast_collect_collection_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ToastCollectCollectionSuccessBinding bind(@NonNull View view) {
    // The view must be the root of a toast_collect_collection_success tree; the result is cast to
    // this type.
    return (ToastCollectCollectionSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toast_collect_collection_success);
  }
}
