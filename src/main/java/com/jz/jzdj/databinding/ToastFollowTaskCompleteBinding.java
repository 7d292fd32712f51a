/*
 * Wraps the toast_follow_task_complete layout, which exposes only its root. Bindings are created
 * by inflation or from an existing view, all through DataBindingUtil's default component.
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

public abstract class ToastFollowTaskCompleteBinding extends ViewDataBinding {

  /**
   * There are no view fields to fill, so the arguments go straight to ViewDataBinding.
   */
  public ToastFollowTaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, R.layout.toast_follow_task_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped and the view is returned
    // unattached.
    return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, R.layout.toast_follow_task_complete, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ToastFollowTaskCompleteBinding bind(@NonNull View view) {
    // The view must come from toast_follow_task_complete.
    return (ToastFollowTaskCompleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toast_follow_task_complete);
  }
}
