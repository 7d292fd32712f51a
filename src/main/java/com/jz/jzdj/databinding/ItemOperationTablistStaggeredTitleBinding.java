/*
 * Abstract binding for the staggered title operation item layout. It exposes the layout's child
 * views as public final fields and holds two bindable view-model slots, item and operation item,
 * which a concrete subclass fills through the abstract setters. The static inflate and bind
 * helpers resolve item_operation_tablist_staggered_title through the default binding component and
 * cast the result to this type.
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

public abstract class ItemOperationTablistStaggeredTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView tagImage;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Backing field for getOperationItem. Only a subclass's setOperationItem writes it.
   */
  @Bindable
  protected app.theater.model.TabListOperationItemVM mOperationItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheater;

  @NonNull
  public final android.view.View theaterItem;

  @NonNull
  public final android.view.View theme;

  /**
   * Backing field for getItem, written by the subclass's setItem.
   */
  @Bindable
  protected app.theater.model.TabListOperationItemVM mItem;

  public ItemOperationTablistStaggeredTitleBinding(Object _bindingComponent, View _root,
      com.jz.jzdj.ui.view.TagImageView tagImage,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivAiIcon,
      android.widget.ImageView ivCover,
      android.view.View operationItemView,
      androidx.recyclerview.widget.RecyclerView rvTheater,
      android.view.View theaterItem,
      android.view.View theme) {
    // Zero local observable fields are registered with the parent, so a field change inside either
    // view model does not trigger a rebind through this class.
    super(_bindingComponent, _root, 0);
    this.tagImage = tagImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.rvTheater = rvTheater;
    this.theaterItem = theaterItem;
    this.theme = theme;
  }

  /**
   * Declared abstract, so the concrete binding decides whether setting the item also schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable app.theater.model.TabListOperationItemVM Item);


  @Nullable

  public app.theater.model.TabListOperationItemVM getItem() {

      return mItem;

  }

  /**
   * Abstract like setItem. The subclass implementation decides how a new operation item reaches
   * the views.
   */
  public abstract void setOperationItem(@Nullable app.theater.model.TabListOperationItemVM operationItem);

  @Nullable
  public app.theater.model.TabListOperationItemVM getOperationItem() {
      return mOperationItem;
  }

  @NonNull
  public static ItemOperationTablistStaggeredTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<ItemOperationTablistStaggeredTitleBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOperationTablistStaggeredTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is unattached and has no parent layout params.
    return ViewDataBinding.<ItemOperationTablistStaggeredTitleBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOperationTablistStaggeredTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view. The cast holds only when the view was inflated from
    // item_operation_tablist_staggered_title.
    return (ItemOperationTablistStaggeredTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_operation_tablist_staggered_title);
  }
}
