/*
 * Declares the tips item's two text views, an index and a tip, as final fields of a data binding.
 * The static methods route inflation and binding through the data binding library's default
 * component, which yields the implementation for this layout id; that implementation finds both
 * views and passes them to this constructor.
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

public abstract class LayoutVipTipsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIndex;

  @NonNull
  public final android.widget.TextView tvTip;


  /**
   * Subclasses supply the two text views already located in the inflated tree, together with how
   * many observable fields the base class should track.
   */
  public LayoutVipTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvIndex, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVipTipsItemBinding>inflateInternal(inflater, R.layout.layout_vip_tips_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutVipTipsItemBinding>inflateInternal(inflater, R.layout.layout_vip_tips_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVipTipsItemBinding bind(@NonNull View view) {
    // The view must come from this layout, since the library picks the binding by this layout id
    // and the result is cast to this type.
    return (LayoutVipTipsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_tips_item);
  }
}
