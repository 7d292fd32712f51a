/*
 * Abstract binding for speed_menu_layout that exposes one LinearLayoutCompat named container and
 * no variables. The concrete class finds that view by id. The static inflate and bind methods
 * create the binding through ViewDataBinding with the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class SpeedMenuLayoutBinding extends ViewDataBinding {

  /**
   * Final and assigned once by the constructor from the mapped view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  public SpeedMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<SpeedMenuLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<SpeedMenuLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedMenuLayoutBinding bind(@NonNull View view) {
    // The view must be the root of speed_menu_layout.
    return (SpeedMenuLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_menu_layout);
  }
}
