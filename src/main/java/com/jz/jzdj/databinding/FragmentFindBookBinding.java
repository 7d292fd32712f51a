/*
 * Binding for fragment_find_book with no views or variables exposed, only inflate and bind entry
 * points.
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

public abstract class FragmentFindBookBinding extends ViewDataBinding {

  /**
   * Passes the caller's local field count through to the base class unchanged.
   */
  public FragmentFindBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(inflater, R.layout.fragment_find_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(inflater, R.layout.fragment_find_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindBookBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_find_book inflation.
    return (FragmentFindBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_find_book);
  }
}
