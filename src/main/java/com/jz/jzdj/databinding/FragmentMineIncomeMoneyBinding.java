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

public abstract class FragmentMineIncomeMoneyBinding extends ViewDataBinding {

  public FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
    return (FragmentMineIncomeMoneyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_money);
  }
}
