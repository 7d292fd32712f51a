/*
 * Holds the icon and title views of the item_theater_tablist_title layout with a bindable
 * TabListTitleItemVM, and creates bindings through the static inflate and bind methods. Both views
 * are final fields set once in the constructor. setItem is left to a subclass, and getItem returns
 * mItem.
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

public abstract class ItemTheaterTablistTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleView;

  @Bindable
  protected app.theater.model.TabListTitleItemVM mItem;

  public ItemTheaterTablistTitleBinding(Object _bindingComponent, View _root,
      android.widget.ImageView iconView,
      android.widget.TextView titleView) {
    // Passes 0 as the local field count, so no observable field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Nullable
  public app.theater.model.TabListTitleItemVM getItem() {
    // Null until a subclass assigns mItem.
    return mItem;
  }

  public abstract void setItem(@Nullable app.theater.model.TabListTitleItemVM Item);

  @NonNull
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemTheaterTablistTitleBinding>inflateInternal(inflater, R.layout.item_theater_tablist_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTablistTitleBinding>inflateInternal(inflater, R.layout.item_theater_tablist_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistTitleBinding bind(@NonNull View view) {
    return (ItemTheaterTablistTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_title);
  }
}
