/*
 * Abstract data-binding holder for a vertical goods item in a dialog, with a UIFrameLayout root,
 * text views for price, price name, promotion label and VIP tag, and a bindable VipGoodsBean.
 * Callers get an instance from inflate or bind, both routed through ViewDataBinding with the
 * default component and layout_dialog_kan_vertical_goods_item. They then supply the bean with
 * setBean and read it back with getBean.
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
import com.jz.jzdj.data.response.member.VipGoodsBean;

public abstract class LayoutDialogKanVerticalGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.common.widget.alpha.UIFrameLayout flRoot;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceName;

  @NonNull
  public final android.widget.TextView tvPromotionLabel;

  @NonNull
  public final android.widget.TextView tvVipTag;

  /**
   * Holds the last bean passed to setBean; it stays null until one is set, and getBean returns it
   * as stored.
   */
  @Bindable
  protected VipGoodsBean mBean;


  /**
   * The local field count comes from the subclass, which passes 0.
   */
  public LayoutDialogKanVerticalGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.common.widget.alpha.UIFrameLayout flRoot, android.widget.TextView tvPrice, android.widget.TextView tvPriceName, android.widget.TextView tvPromotionLabel, android.widget.TextView tvVipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvVipTag = tvVipTag;
  }

  public abstract void setBean(@Nullable VipGoodsBean bean);

  @Nullable
  public VipGoodsBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, the inflated view is added to root, so root must then be non-null.
   */
  @NonNull
  public static LayoutDialogKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDialogKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_kan_vertical_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, with no parent and no attach.
   */
  @NonNull
  public static LayoutDialogKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDialogKanVerticalGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_kan_vertical_goods_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_dialog_kan_vertical_goods_item, because the result is cast
   * to this type.
   */
  public static LayoutDialogKanVerticalGoodsItemBinding bind(@NonNull View view) {
    return (LayoutDialogKanVerticalGoodsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_kan_vertical_goods_item);
  }
}
