/*
 * Holds the four TextViews of the dialog_gender_pick layout: tvCancel, tvFemale, tvMale and
 * tvUnknown. The static inflate overloads build a binding by inflating that layout, and bind
 * attaches one to an existing root of it. Both use the default binding component, and the
 * constructor stores the views passed in by a concrete subclass.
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

public abstract class DialogGenderPickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvFemale;

  @NonNull
  public final android.widget.TextView tvMale;

  @NonNull
  public final android.widget.TextView tvUnknown;


  /**
   * The views are stored in parameter order, which is alphabetical here. A subclass must pass
   * cancel, female, male and unknown in that sequence.
   */
  public DialogGenderPickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvFemale, android.widget.TextView tvMale, android.widget.TextView tvUnknown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvUnknown = tvUnknown;
  }

  @NonNull
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies LayoutParams and the inflated root stays
    // detached.
    return ViewDataBinding.<DialogGenderPickBinding>inflateInternal(inflater, R.layout.dialog_gender_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root keeps no layout_ attributes until it is added to a
    // container.
    return ViewDataBinding.<DialogGenderPickBinding>inflateInternal(inflater, R.layout.dialog_gender_pick, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGenderPickBinding bind(@NonNull View view) {
    // Only a root of dialog_gender_pick can be cast to this binding type.
    return (DialogGenderPickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gender_pick);
  }
}
