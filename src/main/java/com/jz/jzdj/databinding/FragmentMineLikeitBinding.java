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

public abstract class FragmentMineLikeitBinding extends ViewDataBinding {

  public FragmentMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineLikeitBinding bind(@NonNull View view) {
    return (FragmentMineLikeitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_likeit);
  }
}
