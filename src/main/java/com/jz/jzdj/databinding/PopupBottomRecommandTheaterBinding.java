/*
 * Base data-binding type for the popup_bottom_recommand_theater layout. It declares no child-view
 * fields, so callers reach the layout only through getRoot. Inflating or binding always goes
 * through ViewDataBinding with the default component, which supplies the concrete subclass.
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

public abstract class PopupBottomRecommandTheaterBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because the binding exposes no child views.
   */
  public PopupBottomRecommandTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call; a true attachToRoot adds the new view to root.
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the view.
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupBottomRecommandTheaterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (PopupBottomRecommandTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_bottom_recommand_theater);
  }
}
