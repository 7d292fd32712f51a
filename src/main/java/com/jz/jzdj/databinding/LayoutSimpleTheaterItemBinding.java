/*
 * Abstract data-binding holder for layout_simple_theater_item that exposes the cover image, the
 * title and status text views, and an itemRoot view. inflate and bind go through ViewDataBinding
 * with the default binding component, which resolves the concrete class and feeds the looked-up
 * views into the constructor.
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

public abstract class LayoutSimpleTheaterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView status;

  /**
   * Typed as plain View; which view it refers to is decided by the subclass that passes it in.
   */
  @NonNull
  public final android.view.View itemRoot;

  /**
   * The field count and views are passed in by the subclass and stored unchanged.
   */
  public LayoutSimpleTheaterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cover, android.widget.TextView title, android.widget.TextView status, android.view.View itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.status = status;
    this.itemRoot = itemRoot;
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSimpleTheaterItemBinding bind(@NonNull View view) {
    // The cast assumes view came from layout_simple_theater_item.
    return (LayoutSimpleTheaterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_simple_theater_item);
  }
}
