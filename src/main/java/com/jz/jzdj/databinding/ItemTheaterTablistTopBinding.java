/*
 * Holds typed references to the views of the item_theater_tablist_top layout and to the bindable
 * TabListTopItemVM item. Static factories inflate or bind that layout through ViewDataBinding and
 * cast the result to this type. Subclasses supply setItem and the binding logic; the constructor
 * only stores the views it is given and tells the superclass there are no observable fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.model.TabListTopItemVM;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.TagImageView;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ItemTheaterTablistTopBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UIConstraintLayout collectLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView watchCountText;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final FrameLayout textureContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextureView textureView;

  /**
   * Holds the item last passed to the subclass's setItem; getItem returns it as is, which is null
   * before any item is set.
   */
  @Bindable
  public TabListTopItemVM mItem;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout llCollect;

  @NonNull
  public final android.view.View fadeView;

  public ItemTheaterTablistTopBinding(Object _bindingComponent, View _root,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView imageView,
      @NonNull TagImageView tagImage, @NonNull UIConstraintLayout collectLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull FrameLayout textureContainer,
      @NonNull TextureView textureView, @NonNull TextView subtitleText,
      @NonNull TextView watchCountText, @NonNull TextView collectCountText,
      @NonNull TextView durationText,
      com.lib.common.widget.alpha.UIConstraintLayout llCollect,
      android.view.View fadeView) {
    // The 0 is the count of local observable fields, so no LiveData or observable is routed to
    // onFieldChange for this layout.
    super(_bindingComponent, _root, 0);
    this.llCollect = llCollect;
    this.topLayout = topLayout;
    this.imageView = imageView;
    this.tagImage = tagImage;
    this.collectLayout = collectLayout;
    this.contentLayout = contentLayout;
    this.textureContainer = textureContainer;
    this.textureView = textureView;
    this.subtitleText = subtitleText;
    this.watchCountText = watchCountText;
    this.collectCountText = collectCountText;
    this.durationText = durationText;
    this.fadeView = fadeView;
  }

  public abstract void setItem(@Nullable TabListTopItemVM item);

  @Nullable
  public TabListTopItemVM getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself; the default DataBindingComponent is used.
    return (ItemTheaterTablistTopBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_theater_tablist_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout params and attaches to it only when attachToRoot is true.
    return (ItemTheaterTablistTopBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_theater_tablist_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_theater_tablist_top instead of inflating a new one.
   */
  public static ItemTheaterTablistTopBinding bind(@NonNull View view) {
    return (ItemTheaterTablistTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_theater_tablist_top);
  }
}
