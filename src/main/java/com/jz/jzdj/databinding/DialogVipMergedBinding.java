/*
 * Exposes three views of dialog_vip_merged: btnClose and btnConfirm as plain View and tvValidDate
 * as TextView. Static inflate and bind methods delegate to ViewDataBinding with the default
 * component. The concrete subclass supplies the views to the constructor, and after that the
 * fields never change.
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

public abstract class DialogVipMergedBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.TextView tvValidDate;


  public DialogVipMergedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, android.view.View btnConfirm, android.widget.TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvValidDate = tvValidDate;
  }

  /**
   * Inflates dialog_vip_merged under root; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipMergedBinding>inflateInternal(inflater, R.layout.dialog_vip_merged, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVipMergedBinding>inflateInternal(inflater, R.layout.dialog_vip_merged, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an existing view instead of inflating one; the result is cast to this binding type
   * with no further check.
   */
  public static DialogVipMergedBinding bind(@NonNull View view) {
    return (DialogVipMergedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_merged);
  }
}
