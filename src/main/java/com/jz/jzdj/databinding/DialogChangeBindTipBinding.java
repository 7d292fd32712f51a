/*
 * Declares final TextView handles tvCancel and tvOk for the dialog_change_bind_tip layout. Static
 * factories inflate that layout or bind an already inflated view, each routed through
 * ViewDataBinding with DataBindingUtil's default component.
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

public abstract class DialogChangeBindTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOk;


  /**
   * The NonNull marks on the fields rely on the caller passing real views; the constructor stores
   * them as given.
   */
  public DialogChangeBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout id as bind below, so both paths yield this binding type.
    return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, R.layout.dialog_change_bind_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, R.layout.dialog_change_bind_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChangeBindTipBinding bind(@NonNull View view) {
    return (DialogChangeBindTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_bind_tip);
  }
}
