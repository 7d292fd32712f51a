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

/** The binding of layout dialog_common_permission_tips (no variables; the views by id). */
public abstract class DialogCommonPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tip;

  protected DialogCommonPermissionTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView tip) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.tip = tip;
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_permission_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
