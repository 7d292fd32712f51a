/*
 * Holds the single DWebView of the activity_common_web layout as the field webView. The static
 * inflate overloads build the layout via ViewDataBinding.inflateInternal with DataBindingUtil's
 * default component, and bind wraps a view tree already inflated from the same layout. The
 * concrete subclass resolves the view and passes it into the constructor.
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

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.dsbridge.bridge.wendu.dsbridge.DWebView webView;


  public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.dsbridge.bridge.wendu.dsbridge.DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and attachToRoot false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return (ActivityCommonWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_web);
  }
}
