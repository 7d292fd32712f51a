/*
 * Abstract binding for R.layout.fragment_simple_search_forecast with one view, rvForecastWords,
 * and one bindable value, mItem. The value is set through the abstract setItem and read through
 * getItem. The static factories inflate the layout or bind an existing view through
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

public abstract class FragmentSimpleSearchForecastBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvForecastWords;

  /**
   * Object-typed and null until setItem stores a value.
   */
  @Bindable
  protected java.lang.Object mItem;


  /**
   * The subclass passes 0 observable fields; the RecyclerView is stored once.
   */
  public FragmentSimpleSearchForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvForecastWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForecastWords = rvForecastWords;
  }

  /**
   * Implemented by the subclass, whose setVariable routes id 7 here.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  /**
   * Returns the last value setItem stored, or null.
   */
  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the result is added to root; when false, root is used only for
   * layout params.
   */
  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_simple_search_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_simple_search_forecast, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the found binding, so a binding of another class throws ClassCastException.
   */
  public static FragmentSimpleSearchForecastBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchForecastBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_forecast);
  }
}
