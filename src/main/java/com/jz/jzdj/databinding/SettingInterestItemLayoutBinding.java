/*
 * Abstract binding for setting_interest_item_layout that exposes the tvName text view and holds an
 * InterestCateVM model. A concrete subclass supplies setModel and the view updates. The static
 * inflate and bind methods go through ViewDataBinding with the default component, which creates
 * the concrete binding for this layout.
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

public abstract class SettingInterestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected app.interest.vm.InterestCateVM mModel;

  public SettingInterestItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable app.interest.vm.InterestCateVM model);

  @Nullable
  public app.interest.vm.InterestCateVM getModel() {
    return mModel;
  }

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<SettingInterestItemLayoutBinding>inflateInternal(inflater, R.layout.setting_interest_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<SettingInterestItemLayoutBinding>inflateInternal(inflater, R.layout.setting_interest_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettingInterestItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of setting_interest_item_layout, because the binding is created
    // for that layout id.
    return (SettingInterestItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_interest_item_layout);
  }
}
