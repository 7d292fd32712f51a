/*
 * Wraps the toast_today_task_ad_complete layout and exposes four TextViews: leftView, messageView,
 * rightView and tvCoin. Bindings come from inflating the layout, with or without a parent, or from
 * a view already inflated from it, using DataBindingUtil's default component each time.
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

public abstract class ToastTodayTaskAdCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView leftView;

  @NonNull
  public final android.widget.TextView messageView;

  @NonNull
  public final android.widget.TextView rightView;

  @NonNull
  public final android.widget.TextView tvCoin;


  /**
   * All four arguments are TextViews, so the compiler cannot catch a wrong order. Callers must
   * pass leftView, messageView, rightView, tvCoin.
   */
  public ToastTodayTaskAdCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView leftView, android.widget.TextView messageView, android.widget.TextView rightView, android.widget.TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = leftView;
    this.messageView = messageView;
    this.rightView = rightView;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, R.layout.toast_today_task_ad_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are ignored and the caller
    // attaches the view.
    return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, R.layout.toast_today_task_ad_complete, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ToastTodayTaskAdCompleteBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from toast_today_task_ad_complete.
    return (ToastTodayTaskAdCompleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toast_today_task_ad_complete);
  }
}
