/*
 * Base data-binding type for the red_page_receive_view layout, with no child-view fields, so
 * callers use only getRoot. Each inflate and bind call goes through ViewDataBinding with the
 * default component, which supplies the concrete subclass.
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

public abstract class RedPageReceiveViewBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because no child views are exposed.
   */
  public RedPageReceiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RedPageReceiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds at once; a true attachToRoot adds the new view to root.
    return ViewDataBinding.<RedPageReceiveViewBinding>inflateInternal(inflater, R.layout.red_page_receive_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedPageReceiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the view.
    return ViewDataBinding.<RedPageReceiveViewBinding>inflateInternal(inflater, R.layout.red_page_receive_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RedPageReceiveViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (RedPageReceiveViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.red_page_receive_view);
  }
}
