/*
 * Wraps the custom_tab_indicator_maintab_find layout without any typed view fields, so callers
 * reach its views only through the root the base class holds. Instances come from inflating the
 * layout or from binding an existing root view of it. All three factories hand off to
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

public abstract class CustomTabIndicatorMaintabFindBinding extends ViewDataBinding {

  /**
   * Takes no view arguments because no view in the layout is exposed.
   */
  public CustomTabIndicatorMaintabFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters; attachToRoot also adds the view to it.
    return ViewDataBinding.<CustomTabIndicatorMaintabFindBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_maintab_find, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout root's layout attributes are not applied.
    return ViewDataBinding.<CustomTabIndicatorMaintabFindBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_maintab_find, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomTabIndicatorMaintabFindBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (CustomTabIndicatorMaintabFindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_tab_indicator_maintab_find);
  }
}
