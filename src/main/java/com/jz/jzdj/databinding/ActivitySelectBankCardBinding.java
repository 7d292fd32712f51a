/*
 * Holds typed references to the views of the activity_select_bank_card layout as final fields on a
 * ViewDataBinding, so callers reach widgets without findViewById lookups. Instances come from the
 * static inflate overloads or from bind, all of which resolve the layout through DataBindingUtil's
 * default component. ActivitySelectBankCardBindingImpl fills every field by position through the
 * constructor. The binding registers no observed fields, so nothing here reacts to data changes on
 * its own.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivitySelectBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout conAddCard;

  @NonNull
  public final StatusView idBodyLayout;

  @NonNull
  public final ConstraintLayout conChoose;

  @NonNull
  public final ConstraintLayout conResult;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final CustomToolBar customToolbarChoose;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupUser;

  @NonNull
  public final ImageView ivBank1;

  @NonNull
  public final ImageView ivBank2;

  @NonNull
  public final LinearLayout llCard1;

  @NonNull
  public final LinearLayout llCard2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView bankName;

  /**
   * Arguments are stored in declaration order, and the Impl subclass supplies them by position
   * from its slot array, so agreementTxt receives slot 24 and bankName slot 27. Reordering
   * parameters here without reordering the call there assigns the wrong view or fails a cast.
   */
  public ActivitySelectBankCardBinding(Object _bindingComponent, View _root,
      TextView agreementTxt, ImageView checkBtn, ConstraintLayout conAddCard, StatusView idBodyLayout,
      ConstraintLayout conChoose, ConstraintLayout conResult, CustomToolBar customToolbar,
      CustomToolBar customToolbarChoose, EditText etIdcard, EditText etName, EditText etSearch,
      Group groupUser, ImageView ivBank1, ImageView ivBank2, LinearLayout llCard1,
      LinearLayout llCard2, RecyclerView recyclerView, RecyclerView recyclerViewResult,
      TextView tvName1, TextView tvName2, TextView tvTitle, View viewLine, TextView tvNext,
      TextView bankName) {
    // The third argument, 0, tells ViewDataBinding that no observable fields are tracked, which
    // matches the subclass's onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.agreementTxt = agreementTxt;
    this.checkBtn = checkBtn;
    this.conAddCard = conAddCard;
    this.idBodyLayout = idBodyLayout;
    this.conChoose = conChoose;
    this.conResult = conResult;
    this.customToolbar = customToolbar;
    this.customToolbarChoose = customToolbarChoose;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etSearch = etSearch;
    this.groupUser = groupUser;
    this.ivBank1 = ivBank1;
    this.ivBank2 = ivBank2;
    this.llCard1 = llCard1;
    this.llCard2 = llCard2;
    this.recyclerView = recyclerView;
    this.recyclerViewResult = recyclerViewResult;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.tvNext = tvNext;
    this.bankName = bankName;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and gets
   * no layout params from a container; the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.activity_select_bank_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets inflation use its layout params; with attachToRoot true the root is
   * also added to that parent at once, with false adding is left to the caller.
   */
  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.activity_select_bank_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated elsewhere; the cast assumes the binding found for that
   * view belongs to activity_select_bank_card, the layout id handed to the lookup.
   */
  public static ActivitySelectBankCardBinding bind(@NonNull View view) {
    return (ActivitySelectBankCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_bank_card);
  }
}
