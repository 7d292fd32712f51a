/*
 * Gives typed access to the upgrade dialog layout's four text views and a bindable pageVm. The
 * implementation of that vm setter lives in the Impl subclass. The static inflate and bind methods
 * go through ViewDataBinding with the default component, which returns the concrete binding for
 * R.layout.fragment_app_upgrade_layout.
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

public abstract class FragmentAppUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected app.upgrade.UpgradeDialogVm mPageVm;

  /**
   * The implementation fills these from its slots: title 1, content 2, cancel 3, confirm 4. The
   * views are final and do not change after construction.
   */
  public FragmentAppUpgradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the vm, sets its dirty bit, notifies the pageVm property and
   * schedules a pass.
   */
  public abstract void setPageVm(@Nullable app.upgrade.UpgradeDialogVm pageVm);

  @Nullable
  public app.upgrade.UpgradeDialogVm getPageVm() {
    return mPageVm;
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element have no parent to
    // apply to.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppUpgradeLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the binding is looked up for that exact layout
    // resource.
    return (FragmentAppUpgradeLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_upgrade_layout);
  }
}
