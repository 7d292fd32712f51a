/*
 * Binds the hot_splash_activity layout and exposes its single splashContainer FrameLayout. inflate
 * creates a new tree and bind wraps an existing one, both with the default binding component and
 * no variables.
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

public abstract class HotSplashActivityBinding extends ViewDataBinding {
  /**
   * The only view reference this layout exposes.
   */
  @NonNull
  public final android.widget.FrameLayout splashContainer;


  /**
   * HotSplashActivityBindingImpl passes 0 as the local field count and the view it found at slot
   * 1.
   */
  public HotSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root view.
   */
  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from hot_splash_activity, because the result is cast to this type.
   */
  public static HotSplashActivityBinding bind(@NonNull View view) {
    return (HotSplashActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hot_splash_activity);
  }
}
