/*
 * Holds typed references to the seventeen views of the dialog_first_vip_welfare_open layout. Most
 * are TextViews; ivProtocol and tagIcon are ImageViews, and btnClose and btnConfirm are plain
 * Views. The concrete subclass collects these views and passes them all through the single
 * constructor, which stores each one in a final field. The two inflate overloads and bind are
 * static entry points that create a binding for that layout through ViewDataBinding with the
 * default binding component.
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

public abstract class DialogFirstVipWelfareOpenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView briefDescText;

  /**
   * Typed only as View, so callers can set click listeners and visibility directly but need a cast
   * for anything specific to a subclass.
   */
  @NonNull
  public final android.view.View btnClose;

  /**
   * Like btnClose, this is a plain View reference. Its exact widget class is not fixed by this
   * binding.
   */
  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.TextView durationText;

  /**
   * An ImageView, unlike the neighbouring text fields, so it can show a drawable or have one
   * swapped in.
   */
  @NonNull
  public final android.widget.ImageView ivProtocol;

  @NonNull
  public final android.widget.TextView preferentialTermText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView productNameText;

  @NonNull
  public final android.widget.TextView protocolText;

  @NonNull
  public final android.widget.TextView renewDiscountDescText;

  @NonNull
  public final android.widget.TextView renewDiscountPriceText;

  @NonNull
  public final android.widget.TextView renewDiscountText;

  @NonNull
  public final android.widget.TextView renewOriginPriceText;

  @NonNull
  public final android.widget.TextView renewPreferentialText;

  @NonNull
  public final android.widget.TextView subTitleText;

  /**
   * One of the two ImageView fields in this binding. The other is ivProtocol.
   */
  @NonNull
  public final android.widget.ImageView tagIcon;

  @NonNull
  public final android.widget.TextView titleText;


  /**
   * The parameters follow the field order exactly. For example, the second and third arguments
   * must be the close and confirm Views. Passing the views in a different order would put them in
   * the wrong fields.
   */
  public DialogFirstVipWelfareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView briefDescText, android.view.View btnClose, android.view.View btnConfirm, android.widget.TextView durationText, android.widget.ImageView ivProtocol, android.widget.TextView preferentialTermText, android.widget.TextView priceText, android.widget.TextView productNameText, android.widget.TextView protocolText, android.widget.TextView renewDiscountDescText, android.widget.TextView renewDiscountPriceText, android.widget.TextView renewDiscountText, android.widget.TextView renewOriginPriceText, android.widget.TextView renewPreferentialText, android.widget.TextView subTitleText, android.widget.ImageView tagIcon, android.widget.TextView titleText) {
    // _localFieldCount is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.briefDescText = briefDescText;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.durationText = durationText;
    this.ivProtocol = ivProtocol;
    this.preferentialTermText = preferentialTermText;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.protocolText = protocolText;
    this.renewDiscountDescText = renewDiscountDescText;
    this.renewDiscountPriceText = renewDiscountPriceText;
    this.renewDiscountText = renewDiscountText;
    this.renewOriginPriceText = renewOriginPriceText;
    this.renewPreferentialText = renewPreferentialText;
    this.subTitleText = subTitleText;
    this.tagIcon = tagIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated root is added to root. The binding references the
    // same views either way.
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the detached root's layout_ attributes are ignored until it is
    // added to a container.
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view) {
    // The cast assumes the view is a root of dialog_first_vip_welfare_open, the layout used for
    // the lookup.
    return (DialogFirstVipWelfareOpenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_first_vip_welfare_open);
  }
}
