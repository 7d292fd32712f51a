/*
 * Declares the views of the theater tab's extra item layout as final fields: two images, a list
 * and four text views. The static inflate and bind methods go through the data binding library
 * with its default component. The library returns the implementation registered for this layout
 * id, such as the Impl class, which locates the views and hands them to this constructor.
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

public abstract class LayoutTheaterTabMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView playImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView titleBar;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvTheme;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Subclasses pass views they have already found in the inflated tree. The local field count
   * tells the base class how many observable fields it must track.
   */
  public LayoutTheaterTabMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView playImg, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView titleBar, android.widget.TextView tvIntroduction, android.widget.TextView tvTheme, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.playImg = playImg;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvIntroduction = tvIntroduction;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTheaterTabMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated root is added to
    // root instead of only taking its layout parameters.
    return ViewDataBinding.<LayoutTheaterTabMoreItemBinding>inflateInternal(inflater, R.layout.layout_theater_tab_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTheaterTabMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTheaterTabMoreItemBinding>inflateInternal(inflater, R.layout.layout_theater_tab_more_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTheaterTabMoreItemBinding bind(@NonNull View view) {
    // The cast relies on the library returning a binding made for this layout id, so the view
    // given must have been inflated from this same layout.
    return (LayoutTheaterTabMoreItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_theater_tab_more_item);
  }
}
