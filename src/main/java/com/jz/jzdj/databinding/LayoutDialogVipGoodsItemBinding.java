/*
 * Declares the views of a VIP goods item in a dialog and the bindable VipGoodsBean behind them.
 * Static helpers inflate or bind the layout through the default binding component. Subclasses
 * implement setBean and do the binding. The superclass call reserves three observable local
 * fields, which the implementation uses for the bean's three LiveData values.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.jz.jzdj.ui.view.NumberFipperView;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public abstract class LayoutDialogVipGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icLeftTag;
    @NonNull
    public final ImageView icTopTag;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView priceUpdateText;
    @NonNull
    public final MineViewFipper priceFlipper;
    @NonNull
    public final DrawLineTextView originalPrice;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final NumberFipperView scrollNumber;
    @NonNull
    public final TextView priceHintText;
    @NonNull
    public final UITextView timeText;
    @NonNull
    public final TextView vipTitleText;
    @NonNull
    public final UIConstraintLayout vipLayout;

    /**
     * Bindable, so notifyPropertyChanged reaches listeners. Set it through setBean: a direct
     * write marks nothing dirty and queues no rebind.
     */
    @Bindable
    public VipGoodsBean mGoods;

    public LayoutDialogVipGoodsItemBinding(Object _bindingComponent, View _root,
        ImageView icLeftTag, ImageView icTopTag, ConstraintLayout rootLayout, TextView priceUpdateText,
        MineViewFipper priceFlipper, DrawLineTextView originalPrice, TextView discountText, TextView priceText,
        NumberFipperView scrollNumber, TextView priceHintText, UITextView timeText, TextView vipTitleText,
        UIConstraintLayout vipLayout) {
        // Three local field slots, numbered 0 to 2, let the implementation track LiveData
        // registrations for the bean's time visibility, time and updated price.
        super(_bindingComponent, _root, 3);
        this.icLeftTag = icLeftTag;
        this.icTopTag = icTopTag;
        this.rootLayout = rootLayout;
        this.priceUpdateText = priceUpdateText;
        this.priceFlipper = priceFlipper;
        this.originalPrice = originalPrice;
        this.discountText = discountText;
        this.priceText = priceText;
        this.scrollNumber = scrollNumber;
        this.priceHintText = priceHintText;
        this.timeText = timeText;
        this.vipTitleText = vipTitleText;
        this.vipLayout = vipLayout;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind; null is allowed,
     * and then the bound texts are cleared.
     */
    public abstract void setBean(@Nullable VipGoodsBean goods);

    @NonNull
    public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_vip_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutDialogVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_goods_item, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDialogVipGoodsItemBinding bind(@NonNull View view) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (LayoutDialogVipGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dialog_vip_goods_item);
    }
}
