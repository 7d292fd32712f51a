/*
 * Abstract data-binding holder for a VIP goods item layout that has a checkBtn image alongside the
 * title, price and tag views. It keeps the inflated child views as final fields and holds the
 * bound VipGoodsBean. The generated Impl subclass implements setVipGoods and the binding pass. Its
 * inflate and bind methods go through the library's default component for
 * layout_scheme_vip_goods_item_v. The returned object is therefore the concrete binding registered
 * for that layout, with checkBtn already resolved.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class LayoutSchemeVipGoodsItemVBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkBtn;

  @NonNull
  public final TextView icTopTag;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the bean last passed to setVipGoods. It may be null, and only the binding pass reads it
   * to fill the price text.
   */
  @Bindable
  public VipGoodsBean mVipGoods;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final MineViewFipper priceFlipper;

  @NonNull
  public final DrawLineTextView priceOriginal;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UIConstraintLayout vipLayout;

  public LayoutSchemeVipGoodsItemVBinding(Object _bindingComponent, View _root,
      AppCompatImageView checkBtn, TextView icTopTag, ConstraintLayout root,
      TextView priceValue, MineViewFipper priceFlipper, DrawLineTextView priceOriginal,
      TextView priceTxt, TextView tvTitle, UIConstraintLayout vipLayout) {
    // The final argument 1 reserves one observed-field slot in ViewDataBinding. The Impl uses that
    // slot for the bean's price LiveData.
    super(_bindingComponent, _root, 1);
    this.checkBtn = checkBtn;
    this.icTopTag = icTopTag;
    this.root = root;
    this.priceValue = priceValue;
    this.priceFlipper = priceFlipper;
    this.priceOriginal = priceOriginal;
    this.priceTxt = priceTxt;
    this.tvTitle = tvTitle;
    this.vipLayout = vipLayout;
  }

  public abstract void setVipGoods(@Nullable VipGoodsBean vipGoods);

  @NonNull
  public static LayoutSchemeVipGoodsItemVBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the item without layout parameters from a parent.
    // The caller must add the root to a container itself.
    return ViewDataBinding.<LayoutSchemeVipGoodsItemVBinding>inflateInternal(inflater, R.layout.layout_scheme_vip_goods_item_v, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSchemeVipGoodsItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the library rather than handled here with addView.
    return ViewDataBinding.<LayoutSchemeVipGoodsItemVBinding>inflateInternal(inflater, R.layout.layout_scheme_vip_goods_item_v, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSchemeVipGoodsItemVBinding bind(@NonNull View view) {
    // Works only on a view inflated from layout_scheme_vip_goods_item_v, because the library
    // resolves the binding by that layout id before the cast.
    return (LayoutSchemeVipGoodsItemVBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_scheme_vip_goods_item_v);
  }
}
