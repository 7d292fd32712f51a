/*
 * Declares the typed view handles and the bindable video for the theater_tab_grid_item_sub layout.
 * It also offers factories that inflate or wrap that layout. Each factory goes through the
 * library's inflate or bind path, which builds the concrete subclass, so callers only see this
 * abstract type. Filling the views from the video is left to setVideo and the rebind pass in the
 * implementation.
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
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class TheaterTabGridItemSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView playAmount;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView title;

  /**
   * Holds the last bean passed to setVideo and may be null, in which case the bound texts and
   * cover URL are set to null on the next pass.
   */
  @Bindable
  public RecommendVideoBean mVideo;

  public TheaterTabGridItemSubBinding(Object _bindingComponent, View _root,
      ImageView aiIcon, TagImageView coverImage, TextView num, TextView playAmount, TextView theme,
      TextView title) {
    // The final 0 tells the base class there are no observable fields to track, so no field-change
    // callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.aiIcon = aiIcon;
    this.coverImage = coverImage;
    this.num = num;
    this.playAmount = playAmount;
    this.theme = theme;
    this.title = title;
  }

  public abstract void setVideo(@Nullable RecommendVideoBean video);

  @NonNull
  public static TheaterTabGridItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent's layout params are resolved until the
    // caller adds the root view somewhere.
    return ViewDataBinding.<TheaterTabGridItemSubBinding>inflateInternal(inflater, R.layout.theater_tab_grid_item_sub, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTabGridItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TheaterTabGridItemSubBinding>inflateInternal(inflater, R.layout.theater_tab_grid_item_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterTabGridItemSubBinding bind(@NonNull View view) {
    return (TheaterTabGridItemSubBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_tab_grid_item_sub);
  }
}
