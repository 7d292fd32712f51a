/*
 * Holds the close image and the two text views of the simple-mode dialog layout. It offers inflate
 * and bind helpers that return the library's concrete binding for dialog_simple_mode. There are no
 * bindable variables, so the three final fields are the whole surface.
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

public abstract class DialogSimpleModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvNo;

  @NonNull
  public final android.widget.TextView tvOk;


  /**
   * Fields are assigned once here, and the concrete subclass passes views it has already cast from
   * its mapped array.
   */
  public DialogSimpleModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvNo, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSimpleModeBinding>inflateInternal(inflater, R.layout.dialog_simple_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSimpleModeBinding>inflateInternal(inflater, R.layout.dialog_simple_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from dialog_simple_mode, because the result is cast to this
   * type.
   */
  public static DialogSimpleModeBinding bind(@NonNull View view) {
    return (DialogSimpleModeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_simple_mode);
  }
}
