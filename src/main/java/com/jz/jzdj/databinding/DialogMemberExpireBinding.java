/*
 * Holds five views of the dialog_member_expire layout. Unlike the sibling bindings, its
 * constructor takes the root first and the binding component last, and lists the views as icon,
 * payImg, payBtn, tip, title. It still forwards the component and root to ViewDataBinding in the
 * usual order. Instances come from inflate or bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class DialogMemberExpireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView payImg;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Each argument goes into the field of its name. Callers must still match by position, because
   * payImg comes before payBtn here, the reverse of the field declarations.
   */
  public DialogMemberExpireBinding(View _root, ImageView icon, ImageView payImg, TextView payBtn,
      TextView tip, TextView title, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.payBtn = payBtn;
    this.payImg = payImg;
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout params from one.
    return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, R.layout.dialog_member_expire, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, R.layout.dialog_member_expire, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMemberExpireBinding bind(@NonNull View view) {
    // Expects this layout's root view and returns its binding without inflating.
    return (DialogMemberExpireBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_member_expire);
  }
}
