/*
 * Holds final references to the views of the activity_new_vip_pay_continue layout, plus one
 * bindable order object of type VipOrderPayVO. Callers get an instance from inflate, which builds
 * the view tree and the binding together, or from bind, which wraps a view already inflated from
 * that layout. The constructor fixes the views once. The order goes in through the abstract
 * setOrder and comes back out of getOrder, which reads mData directly.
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

public abstract class ActivityNewVipPayContinueBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvGoodName;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llAlipay;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llCard;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llWx;

  @NonNull
  public final android.widget.TextView payHint;

  @NonNull
  public final android.widget.TextView tvGoodPrice;

  /**
   * Typed only as View, so any text or image call on sTitle needs a cast to its real class.
   */
  @NonNull
  public final android.view.View sTitle;

  @NonNull
  public final android.widget.TextView tvGoodTip;

  @NonNull
  public final android.widget.TextView tvOldPrice;

  @NonNull
  public final android.widget.TextView tvOrderAccount;

  @NonNull
  public final android.widget.TextView tvOrderTime;

  @NonNull
  public final android.widget.TextView tvPayTip;

  @NonNull
  public final android.widget.TextView tvPriceBig;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPay;

  @NonNull
  public final android.widget.ImageView ivTypeOne;

  @NonNull
  public final android.widget.ImageView ivTypeSeven;

  @NonNull
  public final android.widget.ImageView ivTypeTwo;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPayButton;

  @Bindable
  protected model.order.VipOrderPayVO mData;


  public ActivityNewVipPayContinueBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvGoodName,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivTag,
      androidx.appcompat.widget.LinearLayoutCompat llAlipay,
      androidx.appcompat.widget.LinearLayoutCompat llCard,
      androidx.appcompat.widget.LinearLayoutCompat llWx,
      android.widget.TextView payHint,
      android.widget.TextView tvGoodPrice,
      android.view.View sTitle,
      android.widget.TextView tvGoodTip,
      android.widget.TextView tvOldPrice,
      android.widget.TextView tvOrderAccount,
      android.widget.TextView tvOrderTime,
      android.widget.TextView tvPayTip,
      android.widget.TextView tvPriceBig,
      android.widget.TextView tvSavePrice,
      androidx.constraintlayout.widget.ConstraintLayout clPay,
      android.widget.ImageView ivTypeOne,
      android.widget.ImageView ivTypeSeven,
      android.widget.ImageView ivTypeTwo,
      android.widget.ImageView ivVipTag,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPayButton) {
    // Zero observed local fields are reserved in the base class. Arguments must arrive in exactly
    // this order: many share the type TextView or ImageView, so a swapped pair would still compile
    // but point fields at the wrong views.
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.tvGoodName = tvGoodName;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.llAlipay = llAlipay;
    this.llCard = llCard;
    this.llWx = llWx;
    this.payHint = payHint;
    this.tvGoodPrice = tvGoodPrice;
    this.sTitle = sTitle;
    this.tvGoodTip = tvGoodTip;
    this.tvOldPrice = tvOldPrice;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTip = tvPayTip;
    this.tvPriceBig = tvPriceBig;
    this.tvSavePrice = tvSavePrice;
    this.clPay = clPay;
    this.ivTypeOne = ivTypeOne;
    this.ivTypeSeven = ivTypeSeven;
    this.ivTypeTwo = ivTypeTwo;
    this.ivVipTag = ivVipTag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayButton = tvPayButton;
  }

  /**
   * The argument may be null. Storing it and refreshing the views are left to the concrete
   * subclass.
   */
  public abstract void setOrder(@Nullable model.order.VipOrderPayVO Order);

  @Nullable
  public model.order.VipOrderPayVO getOrder() {
    // Returns null until mData has been assigned.
    return mData;
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root using the default binding component. With attachToRoot false,
    // the parent only supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<ActivityNewVipPayContinueBinding>inflateInternal(inflater, R.layout.activity_new_vip_pay_continue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML are ignored, because no
    // container generates its LayoutParams.
    return ViewDataBinding.<ActivityNewVipPayContinueBinding>inflateInternal(inflater, R.layout.activity_new_vip_pay_continue, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewVipPayContinueBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of a view inflated from
    // activity_new_vip_pay_continue for the layout id lookup to yield this binding type.
    return (ActivityNewVipPayContinueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_vip_pay_continue);
  }
}
