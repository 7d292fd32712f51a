/*
 * Declares the data-binding holder for a row of six views plus a bindable MePageHistoryListItemVM.
 * The layout-specific subclass supplies the views and implements setItem. Callers obtain instances
 * through inflate or bind, which use the library's default binding component and
 * R.layout.layout_new_me_collect_item.
 */
package com.jz.jzdj.databinding;

import app.signin.model.MePageHistoryListItemVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutNewMeCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UIImageView coverImg;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass's executeBindings. Assign it through setItem, since a direct write sets
   * no dirty bit and schedules no rebind.
   */
  @Bindable
  public MePageHistoryListItemVM item;

  public LayoutNewMeCollectItemBinding(Object _bindingComponent, View _root,
      ImageView aiIcon, ConstraintLayout container, UIImageView coverImg, TextView detailText,
      TextView subtitleText, TextView titleText) {
    // The 0 registers no observable local fields, so changes inside the item object never trigger
    // a rebind; only a new setItem call does.
    super(_bindingComponent, _root, 0);
    this.aiIcon = aiIcon;
    this.container = container;
    this.coverImg = coverImg;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable MePageHistoryListItemVM item);

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the row detached.
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from this layout.
   */
  public static LayoutNewMeCollectItemBinding bind(@NonNull View view) {
    return (LayoutNewMeCollectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_me_collect_item);
  }
}
