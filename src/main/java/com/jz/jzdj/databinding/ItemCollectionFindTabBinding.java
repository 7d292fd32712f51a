/*
 * Abstract binding for the find-tab collection page. It holds a DirectionPreferenceRecyclerView, a
 * SmartRefreshLayout with a header view, a StatusView, a top background view and two text views.
 * It also has one bindable TabFindCollectionVM variable, with a setter but no getter. The
 * constructor reports 0 local observable fields to ViewDataBinding. inflate and bind use
 * item_collection_find_tab and the default binding component.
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

public abstract class ItemCollectionFindTabBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rvTheater;

  /**
   * This is a TextView view reference despite its name, and it is set once in the constructor like
   * the other views.
   */
  @NonNull
  public final android.widget.TextView dirtyFlags;

  @NonNull
  public final android.view.View bgTop;

  @NonNull
  public final android.view.View refreshHeader;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Stays null until a subclass's setTabFindCollectionVM runs, and no getter reads it here.
   */
  @Bindable
  protected com.jz.jzdj.findtab.model.TabFindCollectionVM mTabFindCollectionVM;
  /**
   * Declared after the variable but still final and set in the constructor, so its place among the
   * fields has no effect.
   */
  @NonNull
  public final android.widget.TextView tvTitle;



  /**
   * tvTitle is the last parameter even though it is assigned first. Callers must pass the views in
   * parameter order, not field order.
   */
  public ItemCollectionFindTabBinding(Object _bindingComponent, View _root,
      com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rvTheater,
      android.widget.TextView dirtyFlags,
      android.view.View bgTop,
      android.view.View refreshHeader,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      android.widget.TextView tvTitle) {
    // A count of 0 means ViewDataBinding reserves no observed-field slots for this binding.
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.rvTheater = rvTheater;
    this.dirtyFlags = dirtyFlags;
    this.bgTop = bgTop;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  /**
   * A null view model is allowed, and the subclass decides how it is applied.
   */
  public abstract void setTabFindCollectionVM(@Nullable com.jz.jzdj.findtab.model.TabFindCollectionVM TabFindCollectionVM);

  @NonNull
  public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCollectionFindTabBinding>inflateInternal(inflater, R.layout.item_collection_find_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionFindTabBinding>inflateInternal(inflater, R.layout.item_collection_find_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionFindTabBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemCollectionFindTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_find_tab);
  }
}
