/*
 * Declares the data-binding type for widget_reward_float, with typed access to a circular progress
 * view, an icon, a button label and a FrameLayout. Creation goes through the data binding library.
 * inflate calls inflateInternal with the default binding component, and bind resolves an existing
 * view against the same layout id. A concrete subclass fills the fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.CircularProgressView;

public abstract class WidgetRewardFloatBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBtnLabel;

  @NonNull
  public final FrameLayout root;

  public WidgetRewardFloatBinding(Object _bindingComponent, View _root,
      CircularProgressView circleProgress, ImageView ivIcon, TextView tvBtnLabel,
      FrameLayout root) {
    // The zero tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.circleProgress = circleProgress;
    this.ivIcon = ivIcon;
    this.tvBtnLabel = tvBtnLabel;
    this.root = root;
  }

  @NonNull
  public static WidgetRewardFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to the inflater, so a non-null root with true gets the new view
    // added to it.
    return ViewDataBinding.<WidgetRewardFloatBinding>inflateInternal(inflater, R.layout.widget_reward_float, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetRewardFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetRewardFloatBinding>inflateInternal(inflater, R.layout.widget_reward_float, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetRewardFloatBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from widget_reward_float.
    return (WidgetRewardFloatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_reward_float);
  }
}
