/*
 * Wraps the dialog_vip_theater_item layout, which exposes no named views and no variables. Callers
 * use it to inflate the layout, or to attach to a tree already inflated from it, and then work
 * with the root view directly.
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

public abstract class DialogVipTheaterItemBinding extends ViewDataBinding {

  /**
   * Passes everything to the superclass; the class has no fields of its own.
   */
  public DialogVipTheaterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogVipTheaterItemBinding>inflateInternal(inflater, R.layout.dialog_vip_theater_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogVipTheaterItemBinding>inflateInternal(inflater, R.layout.dialog_vip_theater_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipTheaterItemBinding bind(@NonNull View view) {
    // Binds to a view that was inflated from dialog_vip_theater_item.
    return (DialogVipTheaterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_theater_item);
  }
}
