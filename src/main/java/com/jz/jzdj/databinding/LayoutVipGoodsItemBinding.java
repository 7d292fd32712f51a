/*
 * Gives the VIP goods item layout a typed handle: final references to its fifteen views plus the
 * bound goods bean, created through static bind and inflate factories that go through
 * ViewDataBinding with the default component. The concrete subclass implements setGoods and the
 * rebind logic. Callers obtain an instance from a factory, then hand it a goods bean. Rebinding
 * then reads that bean's LiveData.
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
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.jz.jzdj.ui.view.NumberFipperView;

public abstract class LayoutVipGoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icLeftTag;

    @NonNull
    public final android.widget.ImageView icTopTag;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final MineViewFipper priceFlipper;

    @NonNull
    public final DrawLineTextView priceO;

    @NonNull
    public final android.widget.TextView priceOff;

    @NonNull
    public final android.widget.TextView priceTxt;

    @NonNull
    public final NumberFipperView scrollNumber;

    @NonNull
    public final com.lib.common.widget.alpha.UITextView time;

    @NonNull
    public final android.widget.TextView tvPriceHint;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout vipLayout;

    @NonNull
    public final android.widget.TextView discountView;

    @NonNull
    public final android.widget.ImageView selectedMark;

    /**
     * Read on every rebind. Set it through setGoods rather than by plain assignment, because only
     * setGoods marks the goods bit dirty and requests a rebind.
     */
    @Bindable
    public com.jz.jzdj.data.response.member.VipGoodsBean mGoods;
    
    /**
     * Accepts null. The subclass then registers no LiveData and binds null text and a null
     * visibility value.
     */
    public abstract void setGoods(@Nullable com.jz.jzdj.data.response.member.VipGoodsBean goods);

    /**
     * The parameter order must match the casts in the subclass's private constructor. The 3 passed
     * to super has to equal the number of local field ids that the subclass's onFieldChange
     * handles (0, 1 and 2).
     */
    public LayoutVipGoodsItemBinding(Object _bindingComponent, View _root
        , android.widget.ImageView icLeftTag
        , android.widget.ImageView icTopTag
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView price
        , MineViewFipper priceFlipper
        , DrawLineTextView priceO
        , android.widget.TextView priceOff
        , android.widget.TextView priceTxt
        , NumberFipperView scrollNumber
        , com.lib.common.widget.alpha.UITextView time
        , android.widget.TextView tvPriceHint
        , android.widget.TextView tvTitle
        , com.lib.common.widget.alpha.UIConstraintLayout vipLayout
    , android.widget.TextView discountView, android.widget.ImageView selectedMark) {
        // three observed LiveData fields: time visibility, time and updated price
        super(_bindingComponent, _root, 3);
        this.icLeftTag = icLeftTag;
        this.icTopTag = icTopTag;
        this.root = root;
        this.price = price;
        this.priceFlipper = priceFlipper;
        this.priceO = priceO;
        this.priceOff = priceOff;
        this.priceTxt = priceTxt;
        this.scrollNumber = scrollNumber;
        this.time = time;
        this.tvPriceHint = tvPriceHint;
        this.tvTitle = tvTitle;
        this.vipLayout = vipLayout;
        this.discountView = discountView;
        this.selectedMark = selectedMark;
    }

    /**
     * Wraps a view that was already inflated. The default component and this layout's id pick the
     * binding class, and the cast assumes that class is this type.
     */
    public static LayoutVipGoodsItemBinding bind(@NonNull View view) {
        return (LayoutVipGoodsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_goods_item);
    }

    @NonNull
    public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout_vip_goods_item. It uses the given parent for layout params and attaches
        // to it only when attachToRoot is true.
        return (LayoutVipGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_vip_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root view gets
        // no layout params from a parent.
        return (LayoutVipGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_vip_goods_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
