/*
 * Declares the binding contract for the find-tab collection item layout. It holds the AI icon,
 * tagged cover, title and subtitle views, together with a bindable view model, and offers static
 * factories that inflate or attach the layout through the default binding component. The concrete
 * subclass supplies setViewModel and the code that copies view-model values into these views.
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

import com.jz.dldj.R;
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class ItemTheaterTabFindCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Public and written by the subclass setter, which also marks the binding dirty; assigning the
   * field directly skips that, so the views do not refresh.
   */
  @Bindable
  public TabFindCollectionTheaterItemVM viewModel;

  public ItemTheaterTabFindCollectionBinding(View _root, ImageView aiIcon, TextView subtitleView,
      TextView titleView, TagImageView coverImage, Object _bindingComponent) {
    // The trailing 0 is the count of local field observers, since nothing in this layout is
    // watched for changes.
    super(_bindingComponent, _root, 0);
    this.aiIcon = aiIcon;
    this.coverImage = coverImage;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TabFindCollectionTheaterItemVM viewModel);

  @NonNull
  public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_theater_tab_find_collection and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemTheaterTabFindCollectionBinding>inflateInternal(inflater, R.layout.item_theater_tab_find_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the new view has no layout parameters
    // from a container.
    return ViewDataBinding.<ItemTheaterTabFindCollectionBinding>inflateInternal(inflater, R.layout.item_theater_tab_find_collection, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTabFindCollectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemTheaterTabFindCollectionBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tab_find_collection);
  }
}
