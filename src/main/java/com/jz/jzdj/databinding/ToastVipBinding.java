/*
 * Wraps the toast_vip layout and exposes its tvToastText TextView. Bindings are created by
 * inflating the layout or by attaching to an already inflated view, each time with
 * DataBindingUtil's default component.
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

public abstract class ToastVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvToastText;


  /**
   * Takes the single text view directly and always passes 0 local fields, so no observables are
   * tracked.
   */
  public ToastVipBinding(Object _bindingComponent, View _root,
      android.widget.TextView tvToastText) {
    super(_bindingComponent, _root, 0);
    this.tvToastText = tvToastText;
  }

  @NonNull
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ToastVipBinding>inflateInternal(inflater, R.layout.toast_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped and the caller must attach
    // the view.
    return ViewDataBinding.<ToastVipBinding>inflateInternal(inflater, R.layout.toast_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ToastVipBinding bind(@NonNull View view) {
    // The view must be the root of a toast_vip tree; the result is cast to this type.
    return (ToastVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toast_vip);
  }
}
