/*
 * Holds the view reference for the activity_base_web layout, which is a single DWebView exposed as
 * baseWebView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from that layout;
 * both use DataBindingUtil's default component. A concrete subclass looks the view up and passes
 * it into the constructor.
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

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.dsbridge.bridge.wendu.dsbridge.DWebView baseWebView;


  /**
   * The subclass calls this after it has found the view. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.dsbridge.bridge.wendu.dsbridge.DWebView baseWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebView = baseWebView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return (ActivityBaseWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_web);
  }
}
