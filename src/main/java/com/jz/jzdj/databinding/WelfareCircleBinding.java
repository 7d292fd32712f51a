/*
 * Typed handle to the views of the welfare_circle layout: a Lottie animation, a progress bar, a
 * coin text, two float-tip frames and four plain views. The fields are final and set once, in the
 * order of the constructor's parameters, so a subclass must pass the views in exactly that order.
 * inflate builds the layout and its binding together, with or without a parent. bind wraps an
 * existing root view of that layout. Each path uses ViewDataBinding with the default binding
 * component.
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

public abstract class WelfareCircleBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animView;

  @NonNull
  public final android.widget.FrameLayout floatTip;

  @NonNull
  public final android.widget.FrameLayout floatTipBenchMark;

  /**
   * idleView and the three initHidden views are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final android.view.View idleView;

  @NonNull
  public final android.view.View initHiddenFirst;

  @NonNull
  public final android.view.View initHiddenSecond;

  @NonNull
  public final android.view.View initHiddenThird;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final android.widget.TextView tvCoin;


  public WelfareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animView, android.widget.FrameLayout floatTip, android.widget.FrameLayout floatTipBenchMark, android.view.View idleView, android.view.View initHiddenFirst, android.view.View initHiddenSecond, android.view.View initHiddenThird, android.widget.ProgressBar progressView, android.widget.TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.floatTip = floatTip;
    this.floatTipBenchMark = floatTipBenchMark;
    this.idleView = idleView;
    this.initHiddenFirst = initHiddenFirst;
    this.initHiddenSecond = initHiddenSecond;
    this.initHiddenThird = initHiddenThird;
    this.progressView = progressView;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated root to root, and this call still
    // returns the binding rather than the parent.
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareCircleBinding bind(@NonNull View view) {
    return (WelfareCircleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_circle);
  }
}
