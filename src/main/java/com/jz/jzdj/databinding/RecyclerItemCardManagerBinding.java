/*
 * Declares the views and bindable values for the recycler_item_card_manager bank card row layout,
 * along with static entry points that either inflate the layout or attach to an existing view. The
 * abstract setCard and setIsDefault are implemented by a subclass, which stores the values in
 * mCard and mIsDefault and schedules a rebind. getCard and getIsDefault only read those fields
 * back. The super call passes 0, so no observable fields are tracked.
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
import com.jz.jzdj.data.response.member.SingleBindCard;

public abstract class RecyclerItemCardManagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView cardTypeIcon;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView defaultText;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This holds the current card; setCard writes it and it is read when the views are bound.
     */
    @Bindable
    public SingleBindCard mCard;

    /**
     * This is boxed, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean mIsDefault;

    public RecyclerItemCardManagerBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ImageView cardIcon
        , ImageView cardTypeIcon
        , TextView cardNumber
        , TextView defaultText
        , TextView bankName
        , View divider
    ) {
        // The 0 is the number of observable local fields this binding watches.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.cardIcon = cardIcon;
        this.cardTypeIcon = cardTypeIcon;
        this.cardNumber = cardNumber;
        this.defaultText = defaultText;
        this.bankName = bankName;
        this.divider = divider;
    }

    public abstract void setCard(@Nullable SingleBindCard card);

    @Nullable
    public SingleBindCard getCard() {
        return mCard;
    }

    @Nullable
    public Boolean getIsDefault() {
        return mIsDefault;
    }

    public abstract void setIsDefault(@Nullable Boolean isDefault);

    @NonNull
    public static RecyclerItemCardManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root using the default binding component, attaching it only
        // when attachToRoot is true.
        return (RecyclerItemCardManagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.recycler_item_card_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, no parent's layout params are applied to the root.
        return (RecyclerItemCardManagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.recycler_item_card_manager, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerItemCardManagerBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (RecyclerItemCardManagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.recycler_item_card_manager);
    }
}
