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

public abstract class FragmentMineCollectBookBinding extends ViewDataBinding {

  public FragmentMineCollectBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineCollectBookBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineCollectBookBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineCollectBookBinding bind(@NonNull View view) {
    return (FragmentMineCollectBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_collect_book);
  }
}
