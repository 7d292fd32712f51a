/*
 * Gives typed access to the toolbar and jump text of the activity_young_open_success layout, with
 * factories that inflate the layout or bind an existing view. No variables are declared.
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

public abstract class ActivityYoungOpenSuccessBinding extends ViewDataBinding {
  /**
   * Custom toolbar type from the app's own package.
   */
  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar toolbarOpenSuccess;

  /**
   * Text view that callers read directly to set listeners or text.
   */
  @NonNull
  public final android.widget.TextView tvJump;


  /**
   * The two views must be passed in this order to match the subclass's casts.
   */
  public ActivityYoungOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jz.jzdj.app.widget.CustomToolBar toolbarOpenSuccess, android.widget.TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarOpenSuccess = toolbarOpenSuccess;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. attachToRoot decides whether the root joins
    // root.
    return ViewDataBinding.<ActivityYoungOpenSuccessBinding>inflateInternal(inflater, R.layout.activity_young_open_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityYoungOpenSuccessBinding>inflateInternal(inflater, R.layout.activity_young_open_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungOpenSuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_young_open_success.
    return (ActivityYoungOpenSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_open_success);
  }
}
