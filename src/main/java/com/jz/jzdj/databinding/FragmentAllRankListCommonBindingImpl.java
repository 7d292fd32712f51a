package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class FragmentAllRankListCommonBindingImpl extends FragmentAllRankListCommonBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentAllRankListCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentAllRankListCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    this.mNavigator = navigator;
  }

  @Override
  public void setPageVm(@Nullable Object pageVm) {
    this.mPageVm = pageVm;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
