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

public abstract class DialogScoreSimpleBinding extends ViewDataBinding {

  public DialogScoreSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogScoreSimpleBinding>inflateInternal(inflater, R.layout.dialog_score_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogScoreSimpleBinding>inflateInternal(inflater, R.layout.dialog_score_simple, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreSimpleBinding bind(@NonNull View view) {
    return (DialogScoreSimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score_simple);
  }
}
