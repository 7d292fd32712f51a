/*
 * Abstract binding for the fragment_vip_gifts_tip layout, whose only variable is a VipGiftsTipUI
 * held as state. Concrete code implements setState to store the value and schedule a rebind.
 * getState returns the stored field. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding with the default component.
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

public abstract class FragmentVipGiftsTipBinding extends ViewDataBinding {
  @Bindable
  protected viewstate.VipGiftsTipUI mState;

  public FragmentVipGiftsTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must set mState and request a rebind, because the views read it only when bindings execute.
   */
  public abstract void setState(@Nullable viewstate.VipGiftsTipUI state);

  @Nullable
  public viewstate.VipGiftsTipUI getState() {
    // Returns the value from the last setState, or null before any call.
    return mState;
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipGiftsTipBinding bind(@NonNull View view) {
    // The cast depends on the library returning the subclass registered for
    // fragment_vip_gifts_tip.
    return (FragmentVipGiftsTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_gifts_tip);
  }
}
