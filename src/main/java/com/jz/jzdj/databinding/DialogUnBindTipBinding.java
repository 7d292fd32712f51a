/*
 * Gives typed access to the three id-tagged TextViews of the dialog_un_bind_tip layout, plus
 * static factories that inflate the layout or wrap an existing tree. The subclass sets the fields
 * through the constructor.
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

public abstract class DialogUnBindTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Stores the three views as given. The subclass supplies tvMessage, tvOk and tvTitle from slots
   * 1, 2 and 3.
   */
  public DialogUnBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMessage, android.widget.TextView tvOk, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout params; the tree is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogUnBindTipBinding>inflateInternal(inflater, R.layout.dialog_un_bind_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<DialogUnBindTipBinding>inflateInternal(inflater, R.layout.dialog_un_bind_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUnBindTipBinding bind(@NonNull View view) {
    // The cast expects a view inflated from dialog_un_bind_tip.
    return (DialogUnBindTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_un_bind_tip);
  }
}
