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

public abstract class ItemDialogSignInTaskNormalBinding extends ViewDataBinding {

  public ItemDialogSignInTaskNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view) {
    return (ItemDialogSignInTaskNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_sign_in_task_normal);
  }
}
