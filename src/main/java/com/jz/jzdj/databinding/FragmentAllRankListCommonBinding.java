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

public abstract class FragmentAllRankListCommonBinding extends ViewDataBinding {

  public FragmentAllRankListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllRankListCommonBinding bind(@NonNull View view) {
    return (FragmentAllRankListCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all_rank_list_common);
  }
}
