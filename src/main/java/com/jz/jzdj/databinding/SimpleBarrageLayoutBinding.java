/*
 * Abstract binding for simple_barrage_layout with no exposed views and no variables; it only
 * offers the inflate and bind entry points. Both go through ViewDataBinding with the default
 * component, which builds the concrete binding for this layout.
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

public abstract class SimpleBarrageLayoutBinding extends ViewDataBinding {

  /**
   * The local field count is passed to ViewDataBinding, which sizes its observer slots from it.
   */
  public SimpleBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<SimpleBarrageLayoutBinding>inflateInternal(inflater, R.layout.simple_barrage_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<SimpleBarrageLayoutBinding>inflateInternal(inflater, R.layout.simple_barrage_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleBarrageLayoutBinding bind(@NonNull View view) {
    // The view must be the root of simple_barrage_layout.
    return (SimpleBarrageLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_barrage_layout);
  }
}
