/*
 * Gives typed access to R.layout.dialog_share: a LinearLayout and three TextViews, plus a bindable
 * vm of type ShareBottomMenu. The subclass stores vm through setVm, and getVm reads it back. The
 * factories build the binding through ViewDataBinding with the default binding component.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMenu;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDownload;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * Held here so getVm can read it; the subclass writes it in setVm and reads it when binding.
   */
  @Bindable
  protected share.ShareBottomMenu mVm;

  /**
   * The subclass must pass views in this parameter order; tvCancel, tvDownload and tvReport share
   * a type, so a swap would go unnoticed.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMenu,
      android.widget.TextView tvCancel,
      android.widget.TextView tvDownload,
      android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenu = llMenu;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvReport = tvReport;
  }

  /**
   * Null is allowed; the concrete binding then clears the menu's items and the buttons' listeners
   * on the next pass.
   */
  public abstract void setVm(@Nullable share.ShareBottomMenu vm);

  /**
   * Returns the last menu passed to setVm, or null if none has been set.
   */
  @Nullable
  public share.ShareBottomMenu getVm() {
    return mVm;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // The view must have been inflated from R.layout.dialog_share, or the cast fails.
    return (DialogShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
