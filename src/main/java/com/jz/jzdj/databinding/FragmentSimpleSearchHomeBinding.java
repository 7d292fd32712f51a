/*
 * Abstract binding for R.layout.fragment_simple_search_home that exposes two views, scrollRoot and
 * statusView. Static factories inflate the layout or bind an existing view through ViewDataBinding
 * and the default component.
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

public abstract class FragmentSimpleSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View scrollRoot;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;


  /**
   * Stores each view once; the subclass passes 0 observable fields.
   */
  public FragmentSimpleSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View scrollRoot, com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollRoot = scrollRoot;
    this.statusView = statusView;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only gets layout params
   * from it.
   */
  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params apply.
   */
  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so one of another class throws ClassCastException.
   */
  public static FragmentSimpleSearchHomeBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_home);
  }
}
