/*
 * Abstract data-binding class for the item_recommend_banner layout. It holds the banner image,
 * three text views and a frame container, plus a bindable TheaterDetailBean. Its static factories
 * inflate or wrap the layout and return the generated implementation through the default binding
 * component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.TheaterDetailBean;

public abstract class ItemRecommendBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTag;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  public ItemRecommendBannerBinding(Object _bindingComponent, View _root, ImageView ivBanner,
      TextView tvTitle, TextView tvSubtitle, FrameLayout flContainer, TextView tvTag) {
    // Registers 0 local observable fields, so the implementation has no field changes to react to.
    super(_bindingComponent, _root, 0);
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.flContainer = flContainer;
    this.tvTag = tvTag;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind. Only its cover URL
   * is bound to a view.
   */
  public abstract void setTheaterDetail(@Nullable TheaterDetailBean TheaterDetail);

  @NonNull
  public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null.
    return (ItemRecommendBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_banner,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where the root view goes.
    return (ItemRecommendBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_banner,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from item_recommend_banner rather than creating a new one.
   */
  public static ItemRecommendBannerBinding bind(@NonNull View view) {
    return (ItemRecommendBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_recommend_banner);
  }
}
