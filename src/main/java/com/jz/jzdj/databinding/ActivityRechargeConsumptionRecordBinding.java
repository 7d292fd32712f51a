/*
 * Declares fifteen views of the activity_recharge_consumption_record layout as final fields and
 * builds the binding by inflation or by attaching to an existing view. All factories use
 * ViewDataBinding with the default component and this layout id. The zero passed to the base
 * constructor means no observable fields, so the views are only reached by reference, with no
 * expression updates.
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
import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityRechargeConsumptionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final UITextView rechargeButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * android.widget.TextView here is the same type as the imported TextView, so both spellings are
   * interchangeable.
   */
  @NonNull
  public final android.widget.TextView tvGetMoney;

  /**
   * Same ConstraintLayout type as headerLayout, recordLayout and emptyLayout, written fully
   * qualified.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRechargeRecord;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFreeKbRecord;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKbRecord;

  @NonNull
  public final android.widget.TextView tvBuyed;

  @NonNull
  public final android.widget.TextView tvGrantedBalance;

  /**
   * Takes fifteen views after the component and root: six ConstraintLayouts, five TextViews, three
   * plain Views and one UITextView. A subclass that swaps two views of the same type compiles but
   * wires the wrong ones; only rechargeButton has a type of its own.
   */
  public ActivityRechargeConsumptionRecordBinding(Object _bindingComponent, View _root,
      ConstraintLayout headerLayout, ConstraintLayout recordLayout,
      ConstraintLayout emptyLayout, View dividerView, UITextView rechargeButton, TextView amountText,
      TextView dateText, View topDivider, View bottomDivider, android.widget.TextView tvGetMoney, androidx.constraintlayout.widget.ConstraintLayout clRechargeRecord, androidx.constraintlayout.widget.ConstraintLayout clFreeKbRecord, androidx.constraintlayout.widget.ConstraintLayout clKbRecord, android.widget.TextView tvBuyed, android.widget.TextView tvGrantedBalance) {
    // Zero local fields: nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.recordLayout = recordLayout;
    this.emptyLayout = emptyLayout;
    this.dividerView = dividerView;
    this.rechargeButton = rechargeButton;
    this.amountText = amountText;
    this.dateText = dateText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.tvGetMoney = tvGetMoney;
    this.clRechargeRecord = clRechargeRecord;
    this.clFreeKbRecord = clFreeKbRecord;
    this.clKbRecord = clKbRecord;
    this.tvBuyed = tvBuyed;
    this.tvGrantedBalance = tvGrantedBalance;
  }

  @NonNull
  public static ActivityRechargeConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRechargeConsumptionRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_consumption_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRechargeConsumptionRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_consumption_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeConsumptionRecordBinding bind(@NonNull View view) {
    // The cast holds only when the view carries this layout's binding tag, which is the layout id
    // the library uses to choose the binding class.
    return (ActivityRechargeConsumptionRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_consumption_record);
  }
}
