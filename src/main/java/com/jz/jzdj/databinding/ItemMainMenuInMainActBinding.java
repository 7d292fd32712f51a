/*
 * Abstract binding for a main-menu entry in the main activity, with no named child views and one
 * bindable input, a MainMenu.MenuData kept in mVm. The inflate and bind factories route through
 * ViewDataBinding with the item_main_menu_in_main_act layout id. The typed setter setVm is left to
 * subclasses, and getVm reads mVm back.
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

public abstract class ItemMainMenuInMainActBinding extends ViewDataBinding {

  @Bindable
  protected com.jz.jzdj.ui.view.MainMenu.MenuData mVm;

  /**
   * _localFieldCount sizes the observed-field table; the concrete subclass passes 1 for the
   * selected LiveData it watches.
   */
  public ItemMainMenuInMainActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.jz.jzdj.ui.view.MainMenu.MenuData vm);

  @Nullable
  public com.jz.jzdj.ui.view.MainMenu.MenuData getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemMainMenuInMainActBinding>inflateInternal(inflater, R.layout.item_main_menu_in_main_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMainMenuInMainActBinding>inflateInternal(inflater, R.layout.item_main_menu_in_main_act, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainMenuInMainActBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ItemMainMenuInMainActBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_menu_in_main_act);
  }
}
