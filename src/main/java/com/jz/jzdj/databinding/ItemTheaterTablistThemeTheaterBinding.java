/*
 * Holds the view references of the item_theater_tablist_theme_theater layout and a bindable
 * TabListNormalTheaterItemVM, and creates bindings through the static inflate and bind methods.
 * The views are final fields set once in the constructor. The subclass's setTheaterItem stores the
 * item, and getTheaterItem returns it.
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

public abstract class ItemTheaterTablistThemeTheaterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.view.View operationItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheater;

  /**
   * Null until setTheaterItem is first called; getTheaterItem returns the latest value.
   */
  @Bindable
  protected app.theater.model.TabListNormalTheaterItemVM mTheaterItem;

  @NonNull
  public final android.view.View theme;


  /**
   * Arguments arrive in the order of the subclass's slots 1 to 6; the last one, the view with id
   * theme, is stored in the theme field.
   */
  public ItemTheaterTablistThemeTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView ivCover, android.view.View operationItem, androidx.recyclerview.widget.RecyclerView rvTheater, android.view.View theaterItemView, android.view.View theme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.operationItem = operationItem;
    this.rvTheater = rvTheater;
    this.theme = theme;
  }

  public abstract void setTheaterItem(@Nullable app.theater.model.TabListNormalTheaterItemVM theaterItem);

  @Nullable
  public app.theater.model.TabListNormalTheaterItemVM getTheaterItem() {
      return mTheaterItem;
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTheaterTablistThemeTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_theme_theater);
  }
}
