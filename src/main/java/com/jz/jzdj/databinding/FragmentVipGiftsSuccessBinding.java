/*
 * Abstract binding for the fragment_vip_gifts_success layout, whose only variable is a
 * VipGiftsSuccessUI held as state. The subclass implements setState, which stores the value into
 * mState and triggers a rebind. getState only reads the field back. The static methods create or
 * attach bindings through ViewDataBinding with the default component.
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

public abstract class FragmentVipGiftsSuccessBinding extends ViewDataBinding {
  @Bindable
  protected viewstate.VipGiftsSuccessUI mState;

  public FragmentVipGiftsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the state and also schedule a rebind, because views read mState
   * only during executeBindings.
   */
  public abstract void setState(@Nullable viewstate.VipGiftsSuccessUI state);

  @Nullable
  public viewstate.VipGiftsSuccessUI getState() {
    // Returns whatever the last setState stored.
    return mState;
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipGiftsSuccessBinding bind(@NonNull View view) {
    // The cast depends on the library returning the subclass registered for this layout.
    return (FragmentVipGiftsSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_gifts_success);
  }
}
