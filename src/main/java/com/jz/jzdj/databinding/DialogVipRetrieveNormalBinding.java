/*
 * Exposes the seven views of dialog_vip_retrieve_normal with their concrete widget types: btnClose
 * is an ImageView, while btnConfirm and btnReject are TextViews. inflate and bind delegate to
 * ViewDataBinding with the default component, which creates the concrete subclass that hands the
 * views to the constructor.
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

public abstract class DialogVipRetrieveNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnReject;

  @NonNull
  public final android.widget.ImageView ivFirst;

  @NonNull
  public final android.widget.ImageView ivSecond;

  @NonNull
  public final android.widget.TextView tvFirstDesc;

  @NonNull
  public final android.widget.TextView tvSecondDesc;


  /**
   * Three arguments are ImageView and four are TextView, so a wrong order within either group
   * would compile and bind fields to the wrong views.
   */
  public DialogVipRetrieveNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnClose, android.widget.TextView btnConfirm, android.widget.TextView btnReject, android.widget.ImageView ivFirst, android.widget.ImageView ivSecond, android.widget.TextView tvFirstDesc, android.widget.TextView tvSecondDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirstDesc = tvFirstDesc;
    this.tvSecondDesc = tvSecondDesc;
  }

  /**
   * Inflates dialog_vip_retrieve_normal; attachToRoot decides whether the new root is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipRetrieveNormalBinding bind(@NonNull View view) {
    return (DialogVipRetrieveNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_retrieve_normal);
  }
}
