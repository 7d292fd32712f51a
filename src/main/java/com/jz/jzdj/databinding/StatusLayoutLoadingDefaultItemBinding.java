/*
 * Wraps the status_layout_loading_default_item layout and exposes its single FrameLayout, whose id
 * is mRootLayout. Bindings are made by inflation or from an existing view, and every creation path
 * uses DataBindingUtil's default binding component.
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

public abstract class StatusLayoutLoadingDefaultItemBinding extends ViewDataBinding {
  /**
   * Marked non-null and filled once, in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout mRootLayout;

  public StatusLayoutLoadingDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = mRootLayout;
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout params, and attachToRoot chooses whether the view is also
    // added there.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, R.layout.status_layout_loading_default_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are dropped and the caller
    // must attach the view.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, R.layout.status_layout_loading_default_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatusLayoutLoadingDefaultItemBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from this same layout.
    return (StatusLayoutLoadingDefaultItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.status_layout_loading_default_item);
  }
}
