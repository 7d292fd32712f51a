/*
 * Abstract binding for the share_dialog_bottom_menu_item layout that exposes its ivIcon ImageView
 * and tvTitle TextView and holds a ShareBottomItem as the vm variable. The concrete class supplies
 * setVm and the view updates. The static inflate and bind methods create the binding through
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

public abstract class ShareDialogBottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written by the concrete setVm, which also flags the rebind; getVm only reads it.
   */
  @Bindable
  protected share.ShareBottomItem mVm;

  public ShareDialogBottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the item, sets its dirty flag and requests a rebind.
   */
  public abstract void setVm(@Nullable share.ShareBottomItem vm);

  @Nullable
  public share.ShareBottomItem getVm() {
    return mVm;
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ShareDialogBottomMenuItemBinding>inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ShareDialogBottomMenuItemBinding>inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ShareDialogBottomMenuItemBinding bind(@NonNull View view) {
    // The view must be the root of share_dialog_bottom_menu_item, because the binding is created
    // for that layout id.
    return (ShareDialogBottomMenuItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_dialog_bottom_menu_item);
  }
}
