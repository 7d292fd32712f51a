/*
 * Abstract data-binding class for the item_search_forecast_theater layout. It holds a TagImageView
 * cover and name and description text views, plus a bindable SearchForecastVM. Its static
 * factories inflate or wrap the layout and return the generated implementation through the default
 * binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;

import search.model.SearchForecastVM;

public abstract class ItemSearchForecastTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  public SearchForecastVM mForecast;

  /**
   * The parameters take the root view first and the binding component last, while the superclass
   * call below puts the component first.
   */
  public ItemSearchForecastTheaterBinding(View _root, TextView tvName, TextView tvDesc, TagImageView ivCover,
      Object _bindingComponent) {
    // Registers 0 local observable fields, so no nested observable is tracked.
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  /**
   * The implementation is expected to store the forecast and request a rebind.
   */
  public abstract void setForecast(@Nullable SearchForecastVM Forecast);

  @Nullable
  public SearchForecastVM getForecast() {
      // Returns the last forecast set, which may be null.
      return mForecast;
  }

  @NonNull
  public static ItemSearchForecastTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null.
    return (ItemSearchForecastTheaterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_search_forecast_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchForecastTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemSearchForecastTheaterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_search_forecast_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_search_forecast_theater instead of inflating a new
   * one.
   */
  public static ItemSearchForecastTheaterBinding bind(@NonNull View view) {
    return (ItemSearchForecastTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_search_forecast_theater);
  }
}
