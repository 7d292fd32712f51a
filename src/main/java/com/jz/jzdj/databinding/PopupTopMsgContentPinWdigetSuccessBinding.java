/*
 * Declares the typed binding for the pin-widget success top message, holding its root layout and
 * the coin-count and get-coin text views. Callers get an instance through one of the static
 * inflate or bind methods. Each resolves the concrete subclass from the layout id with the default
 * binding component. The constructor fills the three fields once, and they are final.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class PopupTopMsgContentPinWdigetSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvCoinCount;
    @NonNull
    public final TextView tvGetCoin;

    public PopupTopMsgContentPinWdigetSuccessBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout layoutRoot,
            TextView tvCoinCount,
            TextView tvGetCoin
    ) {
        // Zero local observable fields, so no field changes are tracked for this layout.
        super(_bindingComponent, _root, 0);

        this.layoutRoot = layoutRoot;
        this.tvCoinCount = tvCoinCount;
        this.tvGetCoin = tvGetCoin;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static PopupTopMsgContentPinWdigetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ((PopupTopMsgContentPinWdigetSuccessBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.popup_top_msg_content_pin_wdiget_success,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
        ));
    }

    /**
     * Expects a view already inflated from this layout; the layout id selects the binding class
     * that is returned.
     */
    public static PopupTopMsgContentPinWdigetSuccessBinding bind(@NonNull View view) {
        return ((PopupTopMsgContentPinWdigetSuccessBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(),
                view,
                R.layout.popup_top_msg_content_pin_wdiget_success
        ));
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static PopupTopMsgContentPinWdigetSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return ((PopupTopMsgContentPinWdigetSuccessBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.popup_top_msg_content_pin_wdiget_success,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        ));
    }

}
