/*
 * Holds typed references to the seven child views of the dialog_new_vip_order layout. It offers
 * the same inflate and bind entry points as the other bindings here. DialogNewVipOrderBindingImpl
 * finds the views and passes them to the constructor together with a local field count.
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

public abstract class DialogNewVipOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPayType;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView vipGoodsDesc;


  /**
   * The view parameters follow slots 1 to 7 that DialogNewVipOrderBindingImpl casts from its
   * bindings array. The count is forwarded unchanged, and that subclass passes 0.
   */
  public DialogNewVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvAmount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvPayType, android.widget.TextView tvProductName, android.widget.TextView vipGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPayType = tvPayType;
    this.tvProductName = tvProductName;
    this.vipGoodsDesc = vipGoodsDesc;
  }

  /**
   * Returns the concrete binding for dialog_new_vip_order, and attaches the tree to root only when
   * root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing dialog_new_vip_order tree instead of inflating a new one.
   */
  public static DialogNewVipOrderBinding bind(@NonNull View view) {
    return (DialogNewVipOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_vip_order);
  }
}
