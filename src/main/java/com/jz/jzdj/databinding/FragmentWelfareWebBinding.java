/*
 * Declares typed handles for the fragment_welfare_web layout: a status view and a FrameLayout
 * container. It also provides the static entry points that produce a binding. inflate builds the
 * tree from R.layout.fragment_welfare_web, and bind wraps an existing one. Both go through
 * ViewDataBinding with the default component, and a concrete subclass assigns the two final
 * fields.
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

public abstract class FragmentWelfareWebBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * A plain FrameLayout handle; this binding puts nothing inside it.
   */
  @NonNull
  public final android.widget.FrameLayout webContainer;


  /**
   * Fields are final and set only here, in the order the subclass passes them.
   */
  public FragmentWelfareWebBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout params from it.
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWelfareWebBinding bind(@NonNull View view) {
    // view must be the root of a fragment_welfare_web inflation for the cast to succeed.
    return (FragmentWelfareWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare_web);
  }
}
