/*
 * Holds the view references of the item_theater_tablist_theme layout and a bindable
 * TabListThemeVM, and creates bindings through the static inflate and bind methods. The views are
 * final fields set once in the constructor. The subclass's setTheme stores the theme model, and
 * getTheme returns it.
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

public abstract class ItemTheaterTablistThemeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.view.View operationItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheater;

  @NonNull
  public final android.view.View theaterItem;

  /**
   * Holds the last theme passed to setTheme; it is null until the first call.
   */
  @Bindable
  protected app.theater.model.TabListThemeVM mTheme;

  /**
   * Receives the views in the order of the subclass's slots 1 to 6.
   */
  public ItemTheaterTablistThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAiIcon, android.widget.ImageView ivCover, android.view.View operationItem, androidx.recyclerview.widget.RecyclerView rvTheater, android.view.View theaterItem, android.view.View themeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.operationItem = operationItem;
    this.rvTheater = rvTheater;
    this.theaterItem = theaterItem;
  }

  public abstract void setTheme(@Nullable app.theater.model.TabListThemeVM theme);

  @Nullable
  public app.theater.model.TabListThemeVM getTheme() {
      return mTheme;
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistThemeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTheaterTablistThemeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_theme);
  }
}
