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

public abstract class DialogRenewalBackBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View center;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llDiscountTips;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDesc1;

  @NonNull
  public final android.widget.TextView tvDiscountDesc;

  @NonNull
  public final android.widget.TextView tvDiscountTips2;

  @NonNull
  public final android.widget.TextView tvEffectDesc1;

  @NonNull
  public final android.widget.TextView tvEffectDesc2;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvOriginalPrince;

  @NonNull
  public final android.widget.TextView tvRealPrice;

  @NonNull
  public final android.widget.TextView tvTitle;


  public DialogRenewalBackBinding(Object _bindingComponent, View _root,
      android.view.View center,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llDiscountTips,
      android.widget.TextView tvCancel,
      android.widget.TextView tvDesc1,
      android.widget.TextView tvDiscountDesc,
      android.widget.TextView tvDiscountTips2,
      android.widget.TextView tvEffectDesc1,
      android.widget.TextView tvEffectDesc2,
      android.widget.TextView tvOk,
      android.widget.TextView tvOriginalPrince,
      android.widget.TextView tvRealPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.center = center;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.llDiscountTips = llDiscountTips;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountTips2 = tvDiscountTips2;
    this.tvEffectDesc1 = tvEffectDesc1;
    this.tvEffectDesc2 = tvEffectDesc2;
    this.tvOk = tvOk;
    this.tvOriginalPrince = tvOriginalPrince;
    this.tvRealPrice = tvRealPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRenewalBackBinding bind(@NonNull View view) {
    return (DialogRenewalBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_renewal_back);
  }
}
