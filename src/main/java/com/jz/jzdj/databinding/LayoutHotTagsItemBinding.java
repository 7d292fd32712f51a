/*
 * Base data binding for a single tag chip in layout_hot_tags_item. Its only view is tagText, and
 * it declares no variable, so there is no setter to call. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout, all through the default
 * binding component.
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

public abstract class LayoutHotTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  /**
   * tagText is the layout root itself, because the subclass passes bindings[0] for it.
   */
  public LayoutHotTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutHotTagsItemBinding bind(@NonNull View view) {
    return (LayoutHotTagsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hot_tags_item);
  }
}
