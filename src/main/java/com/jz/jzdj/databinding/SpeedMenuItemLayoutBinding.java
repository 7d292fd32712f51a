/*
 * Abstract binding for speed_menu_item_layout that exposes the tvTitle view and holds a
 * SpeedMenuItem as the vm variable. The concrete subclass implements setVm and the view updates.
 * The static inflate and bind methods obtain the binding through ViewDataBinding with the default
 * component.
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

public abstract class SpeedMenuItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written by the subclass's setVm and read back through getVm.
   */
  @Bindable
  protected app.player.speed.SpeedMenuItem mVm;

  public SpeedMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable app.player.speed.SpeedMenuItem vm);

  @Nullable
  public app.player.speed.SpeedMenuItem getVm() {
    return mVm;
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the view is added to it.
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedMenuItemLayoutBinding bind(@NonNull View view) {
    // Expects the root view of speed_menu_item_layout, because the binding is created for that
    // layout id.
    return (SpeedMenuItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_menu_item_layout);
  }
}
