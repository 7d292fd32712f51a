/*
 * Declares the views of the hot-top-videos find item (cover image, description, title and icon),
 * its bindable HotListItemVM, and the inflate and bind entry points. A subclass supplies setItem
 * and the binding logic. The constructor tells the base class there are 0 observable fields to
 * track.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.vm.HotListItemVM;
import com.lib.common.widget.alpha.UIImageView;

/**
 * item find_hot_top_videos
 */
public abstract class ItemFindHotTopVideosBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView cover;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HotListItemVM item;

  /**
   * Parameters arrive as cover, descText, titleText, icon, which differs from the field order.
   * Callers must pass the views in this parameter order.
   */
  public ItemFindHotTopVideosBinding(Object _bindingComponent, View _root,
      UIImageView cover, TextView descText, TextView titleText, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.descText = descText;
    this.icon = icon;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable HotListItemVM item);

  @NonNull
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from item_find_hot_top_videos, using the default
   * binding component.
   */
  public static ItemFindHotTopVideosBinding bind(@NonNull View view) {
    return (ItemFindHotTopVideosBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_hot_top_videos);
  }
}
