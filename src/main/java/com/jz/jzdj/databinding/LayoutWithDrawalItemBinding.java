/*
 * Declares the withdrawal item's views as final fields: two images, the item row, and three texts
 * for amount, tips and cash. The static inflate and bind methods call the data binding library
 * with its default component. That returns the implementation registered for this layout, which
 * locates the views and fills these fields once through the constructor.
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

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBasic;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvRmb;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvWithdrawalCash;


  /**
   * Fields are fixed from the views the subclass passes here; nothing reassigns them later.
   */
  public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBasic, android.widget.ImageView ivBg, android.widget.LinearLayout llItem, android.widget.TextView tvRmb, android.widget.TextView tvTips, android.widget.TextView tvWithdrawalCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBasic = ivBasic;
    this.ivBg = ivBg;
    this.llItem = llItem;
    this.tvRmb = tvRmb;
    this.tvTips = tvTips;
    this.tvWithdrawalCash = tvWithdrawalCash;
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; with false, root only contributes layout
    // parameters.
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the library selects the binding by this
    // layout id before the cast.
    return (LayoutWithDrawalItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_with_drawal_item);
  }
}
