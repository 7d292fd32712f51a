/*
 * Holds typed references to the eight views of the dialog_daily_gold_tip layout: one ImageView
 * (ivClose) and seven TextViews. The two inflate overloads build a binding by inflating that
 * layout with the default binding component, and bind wraps an existing root of that layout. The
 * constructor is the single place where the views are stored, so all fields are set once and never
 * reassigned.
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

public abstract class DialogDailyGoldTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDontRemind;

  @NonNull
  public final android.widget.TextView tvGetCoin;

  @NonNull
  public final android.widget.TextView tvPrefix;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubTitle;


  /**
   * Parameter order matters. tvTitle comes before tvSubTitle here, matching the field order, so a
   * subclass has to pass the views in exactly this sequence.
   */
  public DialogDailyGoldTipBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCoin,
      android.widget.TextView tvContent,
      android.widget.TextView tvDontRemind,
      android.widget.TextView tvGetCoin,
      android.widget.TextView tvPrefix,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSubTitle) {
    // The local field count is fixed at 0 instead of being taken as a parameter, so this binding
    // observes no fields.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvDontRemind = tvDontRemind;
    this.tvGetCoin = tvGetCoin;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root. If it is false, root only
    // supplies LayoutParams.
    return ViewDataBinding.<DialogDailyGoldTipBinding>inflateInternal(inflater, R.layout.dialog_daily_gold_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped until it is added to a
    // container.
    return ViewDataBinding.<DialogDailyGoldTipBinding>inflateInternal(inflater, R.layout.dialog_daily_gold_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDailyGoldTipBinding bind(@NonNull View view) {
    // The result is cast to this type, which only works when the view was inflated from
    // dialog_daily_gold_tip.
    return (DialogDailyGoldTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_daily_gold_tip);
  }
}
