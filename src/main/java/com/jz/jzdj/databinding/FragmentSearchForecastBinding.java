/*
 * Declares the binding for fragment_search_forecast, holding one RecyclerView found by id and no
 * variables. Callers obtain an instance through the static inflate or bind methods, which use
 * ViewDataBinding with DataBindingUtil's default component.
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

public abstract class FragmentSearchForecastBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvForecastWords;


  /**
   * Receives the list view that the subclass has already located; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  public FragmentSearchForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvForecastWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForecastWords = rvForecastWords;
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_search_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_search_forecast, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_search_forecast; the default component maps that layout
   * id to the matching binding.
   */
  public static FragmentSearchForecastBinding bind(@NonNull View view) {
    return (FragmentSearchForecastBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_forecast);
  }
}
