/*
 * Declares handles for the theater_tab_scroll_item_sub layout (root container, cover image, title,
 * number and icon) plus the bindable video. It also provides factories that inflate or wrap that
 * layout. The implementation fills only the cover and title from the video; number and icon are
 * left to callers.
 */
package com.jz.jzdj.databinding;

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
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.lib.common.widget.alpha.UIImageView;

public abstract class TheaterTabScrollItemSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIImageView coverImage;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Set by setVideo in the implementation; null leaves the cover URL and title null on the next
   * pass.
   */
  @Bindable
  public RecommendVideoBean mVideo;

  public TheaterTabScrollItemSubBinding(Object _bindingComponent, View _root,
      ImageView aiIcon, ConstraintLayout rootLayout, UIImageView coverImage, TextView num,
      TextView title) {
    // 0 observable fields, so changes inside the bean are not watched; only a new setVideo call
    // triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.aiIcon = aiIcon;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.num = num;
    this.title = title;
  }

  public abstract void setVideo(@Nullable RecommendVideoBean video);

  @NonNull
  public static TheaterTabScrollItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout params are not resolved against a parent.
    return ViewDataBinding.<TheaterTabScrollItemSubBinding>inflateInternal(inflater, R.layout.theater_tab_scroll_item_sub, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTabScrollItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TheaterTabScrollItemSubBinding>inflateInternal(inflater, R.layout.theater_tab_scroll_item_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterTabScrollItemSubBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout.
    return (TheaterTabScrollItemSubBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_tab_scroll_item_sub);
  }
}
