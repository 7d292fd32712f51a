/*
 * Declares the typed view fields, the bindable item and the inflate and bind entry points for the
 * count-description rank list item layout. The constructor passes 0 to the base class as the
 * number of observable fields to track. The item is a public field with no abstract setter; the
 * subclass assigns it in setVariable.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.model.AllRankListCountDescVM;

import com.jz.dldj.R;

/**
 * item count_desc_all_ranklist
 */
public abstract class ItemCountDescAllRanklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView rankIcon;

  /**
   * Stays null until a variable is set; the subclass reads it on each bind.
   */
  @Bindable
  public AllRankListCountDescVM item;

  public ItemCountDescAllRanklistBinding(View _root, ImageView rankIcon, TextView countText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.countText = countText;
    this.rankIcon = rankIcon;
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCountDescAllRanklistBinding bind(@NonNull View view) {
    return (ItemCountDescAllRanklistBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_count_desc_all_ranklist);
  }
}
