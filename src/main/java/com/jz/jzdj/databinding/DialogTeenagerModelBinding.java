/*
 * Declares the two image views and two text views of the teenager-mode dialog layout, plus the
 * inflate and bind helpers for dialog_teenager_model. The constructor takes ivArrowOpen first,
 * which differs from the slot order in DialogTeenagerModelBindingImpl. Arguments are matched by
 * position to this parameter list, not to slot numbers.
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

public abstract class DialogTeenagerModelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrowOpen;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvOpenModel;

  /**
   * Stores each view once. _localFieldCount is passed straight to ViewDataBinding, and the
   * subclass gives 0.
   */
  public DialogTeenagerModelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrowOpen, android.widget.ImageView ivClose, android.widget.TextView tvKnow, android.widget.TextView tvOpenModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowOpen = ivArrowOpen;
    this.ivClose = ivClose;
    this.tvKnow = tvKnow;
    this.tvOpenModel = tvOpenModel;
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTeenagerModelBinding>inflateInternal(inflater, R.layout.dialog_teenager_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTeenagerModelBinding>inflateInternal(inflater, R.layout.dialog_teenager_model, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_teenager_model layout, because the returned binding is
   * cast to this type.
   */
  public static DialogTeenagerModelBinding bind(@NonNull View view) {
    return (DialogTeenagerModelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_teenager_model);
  }
}
