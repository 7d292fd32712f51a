/*
 * Binds the ranking list layout to an AllRankListSubListPageVM by filling llContainer with one
 * item_find_rank_sub_tab per entry in the parent tab's subTabs. horizontalScroll is shown when
 * that list has entries and hidden when it is empty. No LiveData is observed, so a pass runs only
 * after setListViewModel or invalidateAll. The list, click callback and lifecycle owner are all
 * read from the list model at bind time.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import app.theater.model.AllRankListState;
import app.theater.model.AllRankListSubListPageVM;

import com.jz.dldj.R;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;
import com.jz.jzdj.theatertab.widget.DisallowInterceptHorizontalScrollView;
import com.jz.jzdj.ui.binding.ViewGroupBindings;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.jvm.functions.Function3;

public class FragmentFindRankingListBindingImpl extends FragmentFindRankingListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only srl and rv are found by id; slots 0 to 2 (the root, horizontalScroll and llContainer)
    // are read through tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }
  /**
   * Declared here rather than in the parent, because only this class uses it, as the parent for
   * the sub-tab items.
   */
  @NonNull
  public final LinearLayout llContainer;

  public FragmentFindRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots cover the highest index used, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentFindRankingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (DisallowInterceptHorizontalScrollView) bindings[1]
        , (DirectionPreferenceRecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Assigned after super because the parent constructor does not take this view.
    this.llContainer = (LinearLayout) bindings[2];
    this.llContainer.setTag(null);
    this.horizontalScroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in the 0x6 mask, so the first pass builds the sub-tab row.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 and 10 are the variable ids for rankingViewModel and listViewModel; other ids return
    // false.
    if (11 == variableId) {
      setRankingViewModel((AllRankListState) variable);
    }
    else if (10 == variableId) {
      setListViewModel((AllRankListSubListPageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRankingViewModel(@Nullable AllRankListState RankingViewModel) {
  }
  @Override
  public final void setListViewModel(@Nullable AllRankListSubListPageVM ListViewModel) {
    this.mListViewModel = ListViewModel;
    synchronized(this) {
      // 0x2 is the other bit of the 0x6 mask, so a new list model rebuilds the row.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification leads to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LifecycleOwner listViewModelLifecycleOwner = null;
    Function3 listViewModelOnItemClick = null;
    List listViewModelParentTabVmSubTabs = null;
    boolean listViewModelParentTabVmSubTabsIsEmpty = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxListViewModelParentTabVmSubTabsIsEmpty = false;
    AllRankListTabVM listViewModelParentTabVm = null;
    AllRankListSubListPageVM listViewModel = mListViewModel;

    if ((dirtyFlags & 0x6L) != 0) {

        // With a null model, the owner, click callback and parent tab all stay null.
        if (listViewModel != null) {
          // read listViewModel.lifecycleOwner
          listViewModelLifecycleOwner = listViewModel.getLifecycleOwner();
          // read listViewModel.onItemClick
          listViewModelOnItemClick = listViewModel.getOnItemClick();
          // read listViewModel.parentTabVm
          listViewModelParentTabVm = listViewModel.getParentTabVm();
        }

        if (listViewModelParentTabVm != null) {
          // read listViewModel.parentTabVm.subTabs
          listViewModelParentTabVmSubTabs = listViewModelParentTabVm.getSubTabs();
        }

        if (listViewModelParentTabVmSubTabs != null) {
          // read listViewModel.parentTabVm.subTabs.isEmpty()
          listViewModelParentTabVmSubTabsIsEmpty = listViewModelParentTabVmSubTabs.isEmpty();
        }
      // read !listViewModel.parentTabVm.subTabs.isEmpty()
      androidxDatabindingViewDataBindingSafeUnboxListViewModelParentTabVmSubTabsIsEmpty = !listViewModelParentTabVmSubTabsIsEmpty;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Passes the item layout, variable id 21, the subTabs list, the click callback and the
      // lifecycle owner to ViewGroupBindings.bindItems, with null for the last argument.
      ViewGroupBindings.bindItems(this.llContainer, R.layout.item_find_rank_sub_tab, 21, listViewModelParentTabVmSubTabs, listViewModelOnItemClick, listViewModelLifecycleOwner, null);
      ViewBindingAdapter.bindVisibleOrGone(this.horizontalScroll, androidxDatabindingViewDataBindingSafeUnboxListViewModelParentTabVmSubTabsIsEmpty);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): listViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
