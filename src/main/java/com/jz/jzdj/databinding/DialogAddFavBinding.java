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

public abstract class DialogAddFavBinding extends ViewDataBinding {

  public DialogAddFavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddFavBinding bind(@NonNull View view) {
    return (DialogAddFavBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_fav);
  }
}
