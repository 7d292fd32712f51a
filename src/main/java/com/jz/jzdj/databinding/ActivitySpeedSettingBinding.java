/*
 * Exposes the views of the activity_speed_setting layout, two lists and two toolbar views, through
 * final fields. It has static inflate and bind factories and no bindable data.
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

public abstract class ActivitySpeedSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSpeed;

  /**
   * toolBar, a CustomToolBar, and toolbar, a plain View, differ only in letter case and refer to
   * different views, so the exact spelling decides which one a caller gets.
   */
  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar toolBar;

  /**
   * rvSpeed and recycler are separate RecyclerViews, and this class gives neither an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.view.View toolbar;


  public ActivitySpeedSettingBinding(Object _bindingComponent, View _root,
      androidx.recyclerview.widget.RecyclerView rvSpeed,
      com.jz.jzdj.app.widget.CustomToolBar toolBar,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.view.View toolbar) {
    // Zero observed fields. The two RecyclerView parameters share a type and must not be swapped.
    super(_bindingComponent, _root, 0);
    this.rvSpeed = rvSpeed;
    this.toolBar = toolBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, R.layout.activity_speed_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, R.layout.activity_speed_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySpeedSettingBinding bind(@NonNull View view) {
    return (ActivitySpeedSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_speed_setting);
  }
}
