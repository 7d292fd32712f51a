/*
 * Gives typed access to the views of fragment_mine_appointment: a plain View, a
 * SmartRefreshLayout, a RecyclerView and a StatusView. The inflate overloads and bind create it
 * through ViewDataBinding with the default binding component, and the constructor stores each view
 * in a final field.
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

public abstract class FragmentMineAppointmentBinding extends ViewDataBinding {
  /**
   * page is typed only as View.
   */
  @NonNull
  public final android.view.View page;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The field name is the lowercase statusview, unlike statusView in the other bindings.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  /**
   * Parameters run page, refreshLayout, rvList, statusview; a subclass must pass the views in that
   * order.
   */
  public FragmentMineAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View page, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, com.jz.jzdj.ui.view.statusview.StatusView statusview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigning in a different order than the parameters is harmless, because each final field is
    // written once from its own parameter.
    this.rvList = rvList;
    this.statusview = statusview;
    this.page = page;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineAppointmentBinding>inflateInternal(inflater, R.layout.fragment_mine_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineAppointmentBinding>inflateInternal(inflater, R.layout.fragment_mine_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineAppointmentBinding bind(@NonNull View view) {
    // The cast assumes view is the root of fragment_mine_appointment inflated with data binding.
    return (FragmentMineAppointmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_appointment);
  }
}
