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

public abstract class LayoutKbConsumptionRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @Bindable
  protected java.lang.Object mVm;


  public LayoutKbConsumptionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutKbConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutKbConsumptionRecordItemBinding>inflateInternal(inflater, R.layout.layout_kb_consumption_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKbConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutKbConsumptionRecordItemBinding>inflateInternal(inflater, R.layout.layout_kb_consumption_record_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKbConsumptionRecordItemBinding bind(@NonNull View view) {
    return (LayoutKbConsumptionRecordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_kb_consumption_record_item);
  }
}
