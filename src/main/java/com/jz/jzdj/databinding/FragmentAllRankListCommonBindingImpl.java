/*
 * Binds the rank-list sub page, whose only bound content is a strip of sub tabs filled from the
 * page vm. mapBindings places the root at slot 0, the tagged strip at slot 1, and the refresh
 * layout and list at slots 2 and 3 by their ids. The constructor passes those slots to the base
 * class and the llSubTabs field. Calling setPageVm sets flag 0x2 and schedules a pass.
 * executeBindings then reads and clears the flags under the lock and rebuilds the strip only when
 * that flag is set and the vm is non-null.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentAllRankListCommonBindingImpl extends FragmentAllRankListCommonBinding {

  /**
   * Maps layout ids of views that have no binding expression to their slots. Slots 2 and 3 come
   * after the root (0) and the tagged strip (1), which is why mapBindings is asked for 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }
  // the class strip: one sub tab item for each of pageVm.parentTabVm.subTabs
  @NonNull
  private final android.widget.LinearLayout llSubTabs;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x3. Only bit
   * 0x2 is tested in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentAllRankListCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 4 must exceed the highest index used (3). There are no included layouts, so
    // includes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentAllRankListCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0,
        (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.llSubTabs = (android.widget.LinearLayout) bindings[1];
    // Clears the binding tag the layout put on the strip; the root tag is cleared the same way
    // just above.
    this.llSubTabs.setTag(null);
    // Stores this binding on the root so that a later bind or getBinding on that view returns it.
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass binds the strip once a vm is present.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
    }
    // Schedules executeBindings instead of running it now, so several setter calls before the next
    // frame share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until a pass clears the flags, and again after any setter
      // runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Casts to the declared type, so a value of the wrong type throws here. An id this layout does
    // not know returns false.
    if (com.jz.dldj.BR.parentVm == variableId) {
      setNavigator((app.theater.model.AllRankListState) variable);
    } else if (com.jz.dldj.BR.pageVm == variableId) {
      setPageVm(variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setNavigator(@Nullable app.theater.model.AllRankListState navigator) {
    // Only stores the value. It sets no flag and requests no rebind, and executeBindings never
    // reads it.
    this.mNavigator = navigator;
  }

  @Override
  public void setPageVm(@Nullable Object pageVm) {
    // The vm is stored untyped and cast only in executeBindings, so a wrong type fails at bind
    // time, not here.
    this.mPageVm = pageVm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so every change report is refused.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and resetting under the same lock the setters use means a setter that runs during
    // the pass sets its bit in the fresh flags and triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.theater.model.AllRankListSubListPageVM pageVm = (app.theater.model.AllRankListSubListPageVM) mPageVm;
    // Example: after setPageVm(vm), the flags include 0x2 and bindItems runs. After
    // setPageVm(null), the flag is set but the branch is skipped, so the strip keeps its last
    // items.
    if ((dirtyFlags & 0x2L) != 0 && pageVm != null) {
      // each sub tab's item calls the page's onItemClick, which selects it and reloads the list
      com.jz.jzdj.ui.binding.ViewGroupBindings.bindItems(this.llSubTabs, R.layout.item_find_rank_sub_tab, 21,
          pageVm.getParentTabVm().getSubTabs(), pageVm.getOnItemClick(), pageVm.getLifecycleOwner(), null);
    }
  }
}
