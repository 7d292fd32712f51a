/*
 * Wraps the dialog_vip_theater layout, which exposes no named views and no variables. An instance
 * is used only to inflate the layout, or to attach to a tree already inflated from it, and then
 * reach that tree's root.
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

public abstract class DialogVipTheaterBinding extends ViewDataBinding {

  /**
   * Only forwards to the superclass, since there are no fields to fill.
   */
  public DialogVipTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogVipTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<DialogVipTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipTheaterBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated from dialog_vip_theater.
    return (DialogVipTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_theater);
  }
}
