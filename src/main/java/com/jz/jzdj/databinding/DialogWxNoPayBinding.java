/*
 * Exposes the dialog_wx_no_pay layout as two typed views, ivClose (an ImageView) and tvPay (a
 * TextView). An instance comes from inflate, which builds the tree and binding together, or from
 * bind on a tree already inflated from this layout. No variables are declared, so listeners and
 * text are set by the caller.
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

public abstract class DialogWxNoPayBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Filled from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView tvPay;

  /**
   * Stores each view argument in the field of the same name once the superclass has recorded the
   * root.
   */
  public DialogWxNoPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvPay = tvPay;
  }

  @NonNull
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the tree to root; a null root means no parent and nothing attached.
    return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, R.layout.dialog_wx_no_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, R.layout.dialog_wx_no_pay, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWxNoPayBinding bind(@NonNull View view) {
    // Attaches to a view inflated from dialog_wx_no_pay.
    return (DialogWxNoPayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wx_no_pay);
  }
}
