/*
 * Declares the binding for fragment_mine_income_money. It holds four views found by id, including
 * both a StateLayout and a StatusView, plus one untyped bindable value, vm, which a subclass
 * stores through the abstract setVm. Callers obtain an instance through the static inflate or bind
 * methods, which use ViewDataBinding with DataBindingUtil's default component.
 */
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
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoneyList;

  /**
   * This is a separate state container from the statusView field below; each comes from its own
   * id.
   */
  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Declared as Object, so any value is accepted, and getVm's callers must cast the result.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * Receives the views that the subclass has already located, in this parameter order.
   */
  public FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvMoneyList, com.drake.statelayout.StateLayout stateLayout, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMoneyList = rvMoneyList;
    this.stateLayout = stateLayout;
    this.statusView = statusView;
  }

  /**
   * Implementations decide whether storing vm also triggers a rebind.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_mine_income_money; the default component maps that
   * layout id to the matching binding.
   */
  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
    return (FragmentMineIncomeMoneyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_money);
  }
}
