/*
 * Declares the data-binding contract for a selectable collect row: a checkbox, a cover image, a
 * title and a count inside a LinearLayout root. No variables are declared, so nothing in the
 * binding writes to these views; they are reached through the public fields. inflate and bind go
 * through ViewDataBinding with the default component and return the generated implementation for
 * layout_mine_collect_item.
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

public abstract class LayoutMineCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * The same view as the binding root, exposed under its own name.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTitle;


  public LayoutMineCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.ImageView ivCover, android.widget.LinearLayout layoutRoot, android.widget.TextView tvNum, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivCover = ivCover;
    this.layoutRoot = layoutRoot;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it also supplies the layout params; attachToRoot true adds the row to it.
    return ViewDataBinding.<LayoutMineCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMineCollectItemBinding bind(@NonNull View view) {
    return (LayoutMineCollectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mine_collect_item);
  }
}
