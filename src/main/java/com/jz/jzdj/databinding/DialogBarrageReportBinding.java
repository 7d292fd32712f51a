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

public abstract class DialogBarrageReportBinding extends ViewDataBinding {

  public DialogBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, R.layout.dialog_barrage_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, R.layout.dialog_barrage_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBarrageReportBinding bind(@NonNull View view) {
    return (DialogBarrageReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_barrage_report);
  }
}
