/*
 * Wraps the custom_tab_indicator_search_result layout with no typed view fields; its views are
 * reachable only through the root the base class holds. Callers inflate the layout, with or
 * without a parent, or bind an existing view of it. Each factory delegates to ViewDataBinding
 * using the default binding component.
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

public abstract class CustomTabIndicatorSearchResultBinding extends ViewDataBinding {

  /**
   * No view parameters, since no view of the layout is exposed as a field.
   */
  public CustomTabIndicatorSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent, when given, sets the layout parameters; attachToRoot decides whether the view is
    // added as a child.
    return ViewDataBinding.<CustomTabIndicatorSearchResultBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return ViewDataBinding.<CustomTabIndicatorSearchResultBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomTabIndicatorSearchResultBinding bind(@NonNull View view) {
    // Casts the binding resolved for this layout id and view.
    return (CustomTabIndicatorSearchResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_tab_indicator_search_result);
  }
}
