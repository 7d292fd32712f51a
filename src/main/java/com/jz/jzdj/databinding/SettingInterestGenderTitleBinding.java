/*
 * Base data-binding type for the setting_interest_gender_title layout. It exposes a RecyclerView,
 * a status view, confirm and skip text views, and a background view, plus a bindable model
 * property. Views come from the concrete subclass through the constructor, and the model is set
 * through the abstract setModel. Every inflate and bind call goes through ViewDataBinding with the
 * default component.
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

public abstract class SettingInterestGenderTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInterest;

  /**
   * Typed only as View, so callers get the general View API for it.
   */
  @NonNull
  public final android.view.View statusview;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.view.View viewBg;

  @Bindable
  protected java.lang.Object mModel;


  /**
   * The concrete subclass passes in the views it has already resolved from the layout.
   */
  public SettingInterestGenderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvInterest, android.view.View statusview, android.widget.TextView tvConfirm, android.widget.TextView tvSkip, android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInterest = rvInterest;
    this.statusview = statusview;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
    this.viewBg = viewBg;
  }

  /**
   * Each subclass decides how a new model is stored and whether it triggers a rebind.
   */
  public abstract void setModel(@Nullable java.lang.Object model);

  @Nullable
  public java.lang.Object getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call; a true attachToRoot adds the new view to root.
    return ViewDataBinding.<SettingInterestGenderTitleBinding>inflateInternal(inflater, R.layout.setting_interest_gender_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the view.
    return ViewDataBinding.<SettingInterestGenderTitleBinding>inflateInternal(inflater, R.layout.setting_interest_gender_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettingInterestGenderTitleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (SettingInterestGenderTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_interest_gender_title);
  }
}
