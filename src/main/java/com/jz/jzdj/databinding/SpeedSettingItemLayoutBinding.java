/*
 * Abstract binding for speed_setting_item_layout that exposes the tvSpeedTitle and tvSpeedSelected
 * text views and holds a TitledItem as vm. The concrete subclass implements setVm and the updates
 * driven by the item's title, visible flag and click listener. The static inflate and bind methods
 * create the binding through ViewDataBinding with the default component.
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

public abstract class SpeedSettingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSpeedTitle;

  @NonNull
  public final android.widget.TextView tvSpeedSelected;

  /**
   * Stored by the subclass's setVm; getVm only returns it.
   */
  @Bindable
  protected app.clicklistener.TitledItem mVm;


  /**
   * Both text views come from the subclass's mapped bindings. The local field count sets how many
   * observables can be watched.
   */
  public SpeedSettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSpeedTitle, android.widget.TextView tvSpeedSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeedSelected = tvSpeedSelected;
  }

  public abstract void setVm(@Nullable app.clicklistener.TitledItem vm);

  @Nullable
  public app.clicklistener.TitledItem getVm() {
    return mVm;
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, R.layout.speed_setting_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached.
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, R.layout.speed_setting_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedSettingItemLayoutBinding bind(@NonNull View view) {
    // Expects the root view of speed_setting_item_layout.
    return (SpeedSettingItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_setting_item_layout);
  }
}
