/*
 * Exposes the close image and the two text views of a privacy-confirmation dialog layout, and
 * creates bindings for that layout either by inflating it or by wrapping an existing root view.
 * All three handles are assigned once in the constructor and never change, so callers read them
 * directly once inflate or bind returns.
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

public abstract class DialogLoginCheckPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;


  /**
   * Called by the concrete subclass with views already cast from its mapped array, so the
   * parameter order here must match the order of those casts.
   */
  public DialogLoginCheckPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvConfirm, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the new tree to that parent.
    return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginCheckPrivacyBinding bind(@NonNull View view) {
    return (DialogLoginCheckPrivacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_check_privacy);
  }
}
