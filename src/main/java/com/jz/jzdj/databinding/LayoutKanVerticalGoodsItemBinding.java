/*
 * Base data binding for one goods item in layout_kan_vertical_goods_item. It keeps the item frame,
 * description, price, price unit, tag text and vip marker views, plus an untyped item variable
 * whose setter the subclass provides. The inflate overloads and bind create instances through the
 * default binding component; the single-argument inflate leaves the root detached.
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

public abstract class LayoutKanVerticalGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.common.widget.alpha.UIFrameLayout itemLayout;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.view.View vipMark;

  /**
   * Untyped, so any object can be stored; getItem returns exactly what was last passed to setItem,
   * null included.
   */
  @Bindable
  protected java.lang.Object mItem;


  /**
   * Receives the six views found by the subclass and keeps them as public fields, so price, tag
   * and marker views can be reached directly.
   */
  public LayoutKanVerticalGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.common.widget.alpha.UIFrameLayout itemLayout, android.widget.TextView tvDesc, android.widget.TextView tvPrice, android.widget.TextView tvPriceUnit, android.widget.TextView tvTag, android.view.View vipMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTag = tvTag;
    this.vipMark = vipMark;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_kan_vertical_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_kan_vertical_goods_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static LayoutKanVerticalGoodsItemBinding bind(@NonNull View view) {
    return (LayoutKanVerticalGoodsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_kan_vertical_goods_item);
  }
}
