/*
 * Abstract binding for a banner item on the me page, exposing a banner image and a banner item
 * view plus one bindable input, a MeFragmentBannerVM. The constructor reserves no observed fields
 * at this level. The setter for the input is left to subclasses, and inflate and bind build the
 * binding from item_me_banner.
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

public abstract class ItemMeBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.view.View bannerItem;

  /**
   * Unlike the other inputs in these bindings it has no m prefix and no getter, so it is read
   * directly by subclasses or by code in this package.
   */
  @Bindable
  protected com.jz.jzdj.data.vm.MeFragmentBannerVM viewModel;

  public ItemMeBannerBinding(Object _bindingComponent, View _root,
      android.widget.ImageView bannerImage,
      android.view.View bannerItem) {
    // Passes 0, so no observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.bannerItem = bannerItem;
  }

  public abstract void setViewModel(@Nullable com.jz.jzdj.data.vm.MeFragmentBannerVM ViewModel);

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeBannerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ItemMeBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me_banner);
  }
}
