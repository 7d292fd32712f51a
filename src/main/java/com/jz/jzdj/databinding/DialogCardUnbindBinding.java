/*
 * Exposes tvCancel and tvConfirm, the two TextViews of the dialog_card_unbind layout, as final
 * fields. Factories inflate the layout or bind an existing view from it, using ViewDataBinding and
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

public abstract class DialogCardUnbindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;


  /**
   * Both views arrive already resolved; the constructor only stores them and passes the root and
   * local field count up.
   */
  public DialogCardUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCardUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCardUnbindBinding>inflateInternal(inflater, R.layout.dialog_card_unbind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCardUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DialogCardUnbindBinding>inflateInternal(inflater, R.layout.dialog_card_unbind, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCardUnbindBinding bind(@NonNull View view) {
    // The cast assumes the returned binding belongs to dialog_card_unbind.
    return (DialogCardUnbindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_card_unbind);
  }
}
