/*
 * Exposes typed references to the fourteen id-tagged views of the dialog_todaytask layout, some of
 * them custom view classes from the app's todaytaskview and statusview packages. It also gives
 * static factories that inflate the layout or wrap an existing tree. The fields are final and set
 * once by the constructor. The subclass feeds the constructor from numbered slots whose order
 * differs from the parameter order, so the two must change together.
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

public abstract class DialogTodaytaskBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cash;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout close;

  @NonNull
  public final android.widget.TextView coinText;

  /**
   * Also a plain View, like cash.
   */
  @NonNull
  public final android.view.View moreCoin;

  @NonNull
  public final android.widget.TextView newUserCoinCollection;

  @NonNull
  public final android.widget.FrameLayout piggyBankLayout;

  /**
   * Appears after piggyBankLayout here, but the subclass fills it from binding slot 13, not slot
   * 7.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Filled from slot 7, which comes right after piggyBankLayout's slot 6.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar piggyBankProgress;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView todayTaskCoinCollection;

  @NonNull
  public final com.jz.jzdj.ui.view.todaytaskview.TodayTaskView todayTaskView;

  @NonNull
  public final android.widget.TextView tvPiggyBankReceive;

  @NonNull
  public final android.widget.TextView tvPiggyBankTarget;

  @NonNull
  public final android.widget.TextView tvPiggyBankTip;


  /**
   * Parameters are stored one-to-one. The subclass passes container and todayTaskView from slots
   * 13 and 14, so adding a parameter means updating the subclass's slot mapping too.
   */
  public DialogTodaytaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cash, androidx.constraintlayout.widget.ConstraintLayout close, android.widget.TextView coinText, android.view.View moreCoin, android.widget.TextView newUserCoinCollection, android.widget.FrameLayout piggyBankLayout, android.widget.FrameLayout container, com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar piggyBankProgress, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView todayTaskCoinCollection, com.jz.jzdj.ui.view.todaytaskview.TodayTaskView todayTaskView, android.widget.TextView tvPiggyBankReceive, android.widget.TextView tvPiggyBankTarget, android.widget.TextView tvPiggyBankTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.close = close;
    this.coinText = coinText;
    this.moreCoin = moreCoin;
    this.newUserCoinCollection = newUserCoinCollection;
    this.piggyBankLayout = piggyBankLayout;
    this.container = container;
    this.piggyBankProgress = piggyBankProgress;
    this.statusView = statusView;
    this.todayTaskCoinCollection = todayTaskCoinCollection;
    this.todayTaskView = todayTaskView;
    this.tvPiggyBankReceive = tvPiggyBankReceive;
    this.tvPiggyBankTarget = tvPiggyBankTarget;
    this.tvPiggyBankTip = tvPiggyBankTip;
  }

  @NonNull
  public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout params even if attachToRoot is false; only with
    // true is the inflated tree added to root.
    return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params.
    return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTodaytaskBinding bind(@NonNull View view) {
    // The cast assumes the view comes from dialog_todaytask.
    return (DialogTodaytaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_todaytask);
  }
}
