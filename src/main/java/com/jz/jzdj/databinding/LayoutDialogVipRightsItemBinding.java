/*
 * Abstract data-binding holder for a VIP rights item layout, exposing its icon, title and
 * description views as final fields. It declares no bindable variable, so callers fill the views
 * directly after getting an instance from inflate or bind. Both go through ViewDataBinding with
 * the default component and layout_dialog_vip_rights_item.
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

public abstract class LayoutDialogVipRightsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rightIcon;

  @NonNull
  public final android.widget.TextView rightDesc;

  @NonNull
  public final android.widget.TextView rightTitle;


  public LayoutDialogVipRightsItemBinding(Object _bindingComponent, View _root,
      android.widget.ImageView rightIcon,
      android.widget.TextView rightDesc,
      android.widget.TextView rightTitle) {
    // The local field count is fixed at 0, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rightIcon = rightIcon;
    this.rightDesc = rightDesc;
    this.rightTitle = rightTitle;
  }

  /**
   * With attachToRoot true, root receives the inflated view and must be non-null.
   */
  @NonNull
  public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDialogVipRightsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_rights_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The no-parent form: nothing is attached and the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDialogVipRightsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_rights_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_dialog_vip_rights_item.
   */
  public static LayoutDialogVipRightsItemBinding bind(@NonNull View view) {
    return (LayoutDialogVipRightsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_vip_rights_item);
  }
}
