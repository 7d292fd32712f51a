/*
 * Exposes the 26 views of the dialog_pay_type_choose layout as public final fields, so callers
 * reach them without id lookups. A concrete subclass from the binding library supplies the views
 * to the constructor. The inflate methods create the tree from the layout and bind adopts a tree
 * that already exists, all through DataBindingUtil's default component. The constructor fixes the
 * local field count at 0, so nothing is observed for rebinding.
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

/**
 * Abstract, so instances come from inflate or bind rather than from direct construction.
 */
public abstract class DialogPayTypeChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clUnionpaySelect;

  @NonNull
  public final android.widget.LinearLayout clWechatSelect;

  @NonNull
  public final android.widget.LinearLayout clZfbSelect;

  @NonNull
  public final android.widget.ImageView ivCard1;

  @NonNull
  public final android.widget.ImageView ivCard2;

  /**
   * ivCardMark is the only AppCompatImageView here; the other image fields are plain ImageViews.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardMark;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivOtherCard;

  @NonNull
  public final android.widget.ImageView ivUnionpay;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  @NonNull
  public final android.widget.LinearLayout llCard1;

  @NonNull
  public final android.widget.LinearLayout llCard2;

  @NonNull
  public final android.widget.LinearLayout llOtherCard;

  @NonNull
  public final android.widget.TextView tvCard1;

  @NonNull
  public final android.widget.TextView tvCard2;

  @NonNull
  public final android.widget.TextView tvOtherCard;

  @NonNull
  public final android.widget.TextView tvUnionpay;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvZfb;

  /**
   * layoutAddCard, layoutCardFirst and layoutCardSecond are typed as View, so only View methods
   * such as setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View layoutAddCard;

  @NonNull
  public final android.view.View layoutCardFirst;

  /**
   * layoutCardList is a RecyclerView, and this class sets no adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView layoutCardList;

  @NonNull
  public final android.view.View layoutCardSecond;

  @NonNull
  public final android.widget.TextView tvCardFirst;

  @NonNull
  public final android.widget.TextView tvCardSecond;


  /**
   * Takes the 26 views in field order and assigns each to the field of the same name. Because
   * arguments of the same type are interchangeable to the compiler, swapping two of them would
   * silently wire the wrong views.
   */
  public DialogPayTypeChooseBinding(Object _bindingComponent, View _root,
      android.widget.LinearLayout clUnionpaySelect,
      android.widget.LinearLayout clWechatSelect,
      android.widget.LinearLayout clZfbSelect,
      android.widget.ImageView ivCard1,
      android.widget.ImageView ivCard2,
      androidx.appcompat.widget.AppCompatImageView ivCardMark,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivOtherCard,
      android.widget.ImageView ivUnionpay,
      android.widget.ImageView ivWx,
      android.widget.ImageView ivZfb,
      android.widget.LinearLayout llCard1,
      android.widget.LinearLayout llCard2,
      android.widget.LinearLayout llOtherCard,
      android.widget.TextView tvCard1,
      android.widget.TextView tvCard2,
      android.widget.TextView tvOtherCard,
      android.widget.TextView tvUnionpay,
      android.widget.TextView tvWx,
      android.widget.TextView tvZfb,
      android.view.View layoutAddCard,
      android.view.View layoutCardFirst,
      androidx.recyclerview.widget.RecyclerView layoutCardList,
      android.view.View layoutCardSecond,
      android.widget.TextView tvCardFirst,
      android.widget.TextView tvCardSecond) {
    // Always passes 0 as the local field count, so no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.clUnionpaySelect = clUnionpaySelect;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCardMark = ivCardMark;
    this.ivClose = ivClose;
    this.ivOtherCard = ivOtherCard;
    this.ivUnionpay = ivUnionpay;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llCard1 = llCard1;
    this.llCard2 = llCard2;
    this.llOtherCard = llOtherCard;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvOtherCard = tvOtherCard;
    this.tvUnionpay = tvUnionpay;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.layoutAddCard = layoutAddCard;
    this.layoutCardFirst = layoutCardFirst;
    this.layoutCardList = layoutCardList;
    this.layoutCardSecond = layoutCardSecond;
    this.tvCardFirst = tvCardFirst;
    this.tvCardSecond = tvCardSecond;
  }

  /**
   * Inflates dialog_pay_type_choose and adds it to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static DialogPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPayTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_pay_type_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null root and false, so the result is detached and the caller must
   * place it.
   */
  @NonNull
  public static DialogPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPayTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_pay_type_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing dialog_pay_type_choose tree and casts the generic binding to this type.
   */
  public static DialogPayTypeChooseBinding bind(@NonNull View view) {
    return (DialogPayTypeChooseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_type_choose);
  }
}
