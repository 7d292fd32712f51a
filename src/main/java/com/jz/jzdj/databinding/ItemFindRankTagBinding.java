/*
 * Declares the tag-chip layout binding: one bindable AllRankTagVM plus static factories for
 * item_find_rank_tag.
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

import app.theater.model.AllRankTagVM;

import com.jz.dldj.R;

public abstract class ItemFindRankTagBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setVariable under variable id 7.
   * ItemFindRecommendRankBindingImpl passes this same id, with this layout, to
   * ViewGroupBindings.bindItems.
   */
  @Bindable
  public AllRankTagVM tag;

  public ItemFindRankTagBinding(Object _bindingComponent, View _root) {
    // Zero observed fields: nothing the tag exposes is watched, so a rebind happens only when the
    // tag is set again.
    super(_bindingComponent, _root, 0);
  }

  public static ItemFindRankTagBinding bind(@NonNull View view) {
    return (ItemFindRankTagBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_rank_tag);
  }

  @NonNull
  public static ItemFindRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemFindRankTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_rank_tag, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindRankTagBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemFindRankTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_rank_tag, null, false, DataBindingUtil.getDefaultComponent());
  }
}
