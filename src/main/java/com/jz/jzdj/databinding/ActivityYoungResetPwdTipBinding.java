/*
 * Gives typed access to the toolbar and jump text view of the activity_young_reset_pwd_tip layout.
 * It can build that access by inflating the layout or by wrapping a view already inflated from it.
 * All three static factories hand off to ViewDataBinding with the default binding component, and
 * the concrete subclass supplies the two views it finds in the hierarchy.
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

public abstract class ActivityYoungResetPwdTipBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar toolbarResetPwdTip;

  @NonNull
  public final android.widget.TextView tvJump;


  /**
   * The view arguments arrive in the same order the subclass maps them, toolbar first, then the
   * text view; swapping them would fail the subclass casts.
   */
  public ActivityYoungResetPwdTipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.app.widget.CustomToolBar toolbarResetPwdTip, android.widget.TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarResetPwdTip = toolbarResetPwdTip;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the inflated root; attachToRoot
    // decides whether the new view is also added to it.
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, R.layout.activity_young_reset_pwd_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the layout root are dropped until a
    // caller adds the view to a parent.
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, R.layout.activity_young_reset_pwd_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungResetPwdTipBinding bind(@NonNull View view) {
    // The view is expected to be the root of this same layout; the result is cast to this type.
    return (ActivityYoungResetPwdTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_reset_pwd_tip);
  }
}
