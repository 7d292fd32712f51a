/*
 * Abstract data-binding holder for layout_simple_theater_item_top, exposing the cover image, the
 * title and introduction text views, and an llPlayVideo view. Instances come from inflate or bind,
 * which defer to ViewDataBinding and the default binding component to create or locate the
 * concrete class. The constructor stores the supplied views, and the class declares no bindable
 * variables, so callers set the views directly.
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

public abstract class LayoutSimpleTheaterItemTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView introduction;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final android.view.View llPlayVideo;

  public LayoutSimpleTheaterItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cover, android.widget.TextView title, android.widget.TextView introduction, android.view.View llPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.introduction = introduction;
    this.llPlayVideo = llPlayVideo;
  }

  @NonNull
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSimpleTheaterItemTopBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<LayoutSimpleTheaterItemTopBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSimpleTheaterItemTopBinding bind(@NonNull View view) {
    return (LayoutSimpleTheaterItemTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_simple_theater_item_top);
  }
}
