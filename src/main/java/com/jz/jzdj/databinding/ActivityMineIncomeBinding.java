/*
 * Holds direct references to the views of the activity_mine_income layout, including the toolbar,
 * the gold and money text views, the indicator and the pager. It offers static factories to create
 * the binding: inflate builds a new view tree from the layout, and bind wraps a tree already
 * inflated from it. The base class receives 0 observed fields, so the fields are plain view
 * handles set once in the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoneyNum;

  /**
   * The parameter order must match the casts in the subclass constructor, which supplies views
   * from its bindings array.
   */
  public ActivityMineIncomeBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayoutBody, ConstraintLayout llToolbar,
      MagicIndicator magicIndicator, ViewPager2 pager, AppCompatImageView toolbarBack,
      TextView toolbarRight, TextView tvGetMoney, TextView tvGoldNum, TextView tvMoneyNum) {
    super(_bindingComponent, _root, 0);
    this.constraintLayoutBody = constraintLayoutBody;
    this.llToolbar = llToolbar;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvGetMoney = tvGetMoney;
    this.tvGoldNum = tvGoldNum;
    this.tvMoneyNum = tvMoneyNum;
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineIncomeBinding bind(@NonNull View view) {
    // Casts the result of the lookup, using the same default component as inflate.
    return (ActivityMineIncomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_income);
  }
}
