/*
 * Abstract binding for R.layout.fragment_search_result_book that exposes two views, emptyView and
 * rvBook. Static factories inflate that layout or bind an existing view of it through
 * ViewDataBinding with the default component.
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

public abstract class FragmentSearchResultBookBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBook;


  /**
   * Stores both views once; the subclass passes 0 as the observable field count.
   */
  public FragmentSearchResultBookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView rvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvBook = rvBook;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; when false, root is used only
   * for layout params.
   */
  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchResultBookBinding>inflateInternal(inflater, R.layout.fragment_search_result_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no container layout params.
   */
  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchResultBookBinding>inflateInternal(inflater, R.layout.fragment_search_result_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the view's binding is of another class.
   */
  public static FragmentSearchResultBookBinding bind(@NonNull View view) {
    return (FragmentSearchResultBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result_book);
  }
}
