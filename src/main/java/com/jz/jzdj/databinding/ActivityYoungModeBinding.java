/*
 * Gives typed access to the two views of the activity_young_mode layout, a bottom ConstraintLayout
 * and a RecyclerView, through factories that inflate the layout or bind an existing view. No
 * variables are declared.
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

public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  /**
   * List view whose adapter and items are set by the calling screen.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvYoungTheater;


  /**
   * The subclass supplies the observed-field count and the two views in this order.
   */
  public ActivityYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.recyclerview.widget.RecyclerView rvYoungTheater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.rvYoungTheater = rvYoungTheater;
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungModeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_young_mode.
    return (ActivityYoungModeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_mode);
  }
}
