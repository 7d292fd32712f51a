/*
 * Declares the binding for fragment_mine_income_gold. It holds three views found by id and one
 * untyped bindable value, vm, which a subclass stores through the abstract setVm. Callers obtain
 * an instance through the static inflate or bind methods, which use ViewDataBinding with
 * DataBindingUtil's default component.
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

public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {
  /**
   * This is the paging refresh layout from com.drake.brv, not the SmartRefreshLayout used by some
   * other screens.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoldList;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Declared as Object, so any value is accepted, and getVm's callers must cast the result.
   */
  @Bindable
  protected java.lang.Object mVm;


  /**
   * Receives the views that the subclass has already located; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  public FragmentMineIncomeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoldList, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGoldList = rvGoldList;
    this.statusView = statusView;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_mine_income_gold; the default component maps that layout
   * id to the matching binding.
   */
  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    return (FragmentMineIncomeGoldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_gold);
  }
}
