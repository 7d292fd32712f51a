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

public abstract class ItemTheaterAllRanklistBinding extends ViewDataBinding {

  public ItemTheaterAllRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTheaterAllRanklistBinding>inflateInternal(inflater, R.layout.item_theater_all_ranklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterAllRanklistBinding>inflateInternal(inflater, R.layout.item_theater_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterAllRanklistBinding bind(@NonNull View view) {
    return (ItemTheaterAllRanklistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_all_ranklist);
  }
}
