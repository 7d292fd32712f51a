/*
 * Declares the views of the theater sub-tab filter dialog layout and its two bindable variables: a
 * view model held as Object and the confirm button text. Getters read the protected fields
 * directly. The setters are abstract and implemented in DialogTheaterSubTabFilterBindingImpl,
 * where setConfirmText marks a dirty bit and requests a rebind. The inflate and bind helpers pass
 * dialog_theater_sub_tab_filter and the default DataBindingComponent to ViewDataBinding.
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

public abstract class DialogTheaterSubTabFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Typed as plain Object, so any value is accepted; the concrete setter only stores it.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Written by setConfirmText and read during executeBindings to fill tvConfirm. It stays null
   * until set.
   */
  @Bindable
  protected java.lang.String mConfirmText;

  public DialogTheaterSubTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvConfirm, android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  /** Label of the confirm button, e.g. "确定(2)"; shown in tvConfirm. */
  public abstract void setConfirmText(@Nullable java.lang.String confirmText);

  /**
   * Returns the last value given to setConfirmText, even before the rebind that shows it has run.
   */
  @Nullable
  public java.lang.String getConfirmText() {
    return mConfirmText;
  }

  /**
   * Also reached through setVariable with variable id 19 in the concrete class.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTheaterSubTabFilterBinding bind(@NonNull View view) {
    return (DialogTheaterSubTabFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_theater_sub_tab_filter);
  }
}
