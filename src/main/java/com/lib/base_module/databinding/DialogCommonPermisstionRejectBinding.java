package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lib.base_module.R;

/** The binding of layout dialog_common_permisstion_reject (no variables; the views by id). */
public abstract class DialogCommonPermisstionRejectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  protected DialogCommonPermisstionRejectBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvTip, TextView tvCancel, TextView tvOk) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
