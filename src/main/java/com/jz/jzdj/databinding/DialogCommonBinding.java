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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView config;

  @NonNull
  public final android.widget.TextView dirtyFlags;

  @NonNull
  public final android.widget.TextView dividerView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLeftBtn;

  @NonNull
  public final android.widget.TextView tvMessage;


  public DialogCommonBinding(Object _bindingComponent, View _root,
      android.widget.TextView config,
      android.widget.TextView dirtyFlags,
      android.widget.TextView dividerView,
      android.widget.TextView tvContent,
      android.widget.TextView tvLeftBtn,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, 0);
    this.config = config;
    this.dirtyFlags = dirtyFlags;
    this.dividerView = dividerView;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvMessage = tvMessage;
  }

  public abstract void setConfig(@Nullable com.jz.jzdj.ui.dialog.base.CommonDialogConfig config);

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return (DialogCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common);
  }
}
