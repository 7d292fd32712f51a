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

public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {

  public FragmentMineIncomeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    return (FragmentMineIncomeGoldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_gold);
  }
}
