/*
 * Holds the close ImageView and the tvCommit and tvTip TextViews of the dialog_delivery_user_tip
 * layout. Two inflate overloads create the binding by inflating that layout, and bind attaches it
 * to an existing root of the layout. All of them use the default binding component. A concrete
 * subclass passes the views in through the constructor.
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

public abstract class DialogDeliveryUserTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvTip;


  /**
   * Stores the three views in parameter order, and forwards _localFieldCount to ViewDataBinding
   * unchanged.
   */
  public DialogDeliveryUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvCommit, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root right away. Otherwise root only
    // shapes the LayoutParams.
    return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root whose layout_ attributes are not applied yet.
    return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeliveryUserTipBinding bind(@NonNull View view) {
    // The view must be the root of dialog_delivery_user_tip for the cast to hold.
    return (DialogDeliveryUserTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delivery_user_tip);
  }
}
