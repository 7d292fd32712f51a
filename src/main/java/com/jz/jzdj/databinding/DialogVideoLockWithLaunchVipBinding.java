/*
 * Binds the dialog_video_lock_with_launch_vip layout without exposing any child views, since it
 * declares no fields. The static factories inflate the layout or attach to an existing tree;
 * callers reach views only through the root.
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

public abstract class DialogVideoLockWithLaunchVipBinding extends ViewDataBinding {

  /**
   * Only the root and a local field count are passed up; the subclass passes 0.
   */
  public DialogVideoLockWithLaunchVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the tree is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogVideoLockWithLaunchVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_launch_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment.
    return ViewDataBinding.<DialogVideoLockWithLaunchVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_launch_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoLockWithLaunchVipBinding bind(@NonNull View view) {
    // The cast expects the view to come from dialog_video_lock_with_launch_vip.
    return (DialogVideoLockWithLaunchVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_lock_with_launch_vip);
  }
}
