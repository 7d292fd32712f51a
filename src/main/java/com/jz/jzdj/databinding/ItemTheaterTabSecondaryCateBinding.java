/*
 * Base binding for the item_theater_tab_secondary_cate layout. It holds the bindable category
 * model and the static factories that inflate or attach the layout through the default binding
 * component, while the subclass performs the binding.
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

import app.theater.model.TheaterSecondaryCateVM;

import com.jz.dldj.R;

public abstract class ItemTheaterTabSecondaryCateBinding extends ViewDataBinding {
  /**
   * Public field, updated by the subclass's setVariable along with a dirty bit; writing it
   * directly does not redraw the item.
   */
  @Bindable
  public TheaterSecondaryCateVM cateItem;

  public ItemTheaterTabSecondaryCateBinding(Object _bindingComponent, View _root) {
    // Requests one local field observer, used by the subclass to watch the selection LiveData.
    super(_bindingComponent, _root, 1);
  }

  @NonNull
  public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only lends layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<ItemTheaterTabSecondaryCateBinding>inflateInternal(inflater, R.layout.item_theater_tab_secondary_cate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTheaterTabSecondaryCateBinding>inflateInternal(inflater, R.layout.item_theater_tab_secondary_cate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTabSecondaryCateBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_theater_tab_secondary_cate instead of creating
    // one.
    return (ItemTheaterTabSecondaryCateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tab_secondary_cate);
  }
}
