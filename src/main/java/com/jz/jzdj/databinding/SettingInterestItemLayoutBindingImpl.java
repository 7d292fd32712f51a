/*
 * Binds one interest item: the category name goes into tvName, and the selectedData LiveData
 * drives the root view's selected state. setModel sets a flag and requests a rebind. A LiveData
 * change sets a flag in onFieldChange, and its true return makes the library request the rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. Flag 0x1 is a selectedData change, 0x2 a new model and 0x4 invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.interest.vm.InterestCateVM;

/** One interest of the interest lists: its name, selected while model.selectedData is true. */
public class SettingInterestItemLayoutBindingImpl extends SettingInterestItemLayoutBinding {

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public SettingInterestItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SettingInterestItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tag mapBindings used to find this view, now that the view is captured.
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Only variable id 21 is routed to setModel, and any other id is declined with false.
    if (21 == variableId) {
      setModel((InterestCateVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable InterestCateVM Model) {
    this.mModel = Model;
    synchronized (this) {
      // The OR keeps any pending selectedData bit, so both updates apply in the next
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0: model.selectedData
    if (localFieldId == 0 && fieldId == 0) {
      // Only a change from the LiveData registered at slot 0 with field id 0 marks bit 0x1.
      // Anything else returns false, so no rebind follows.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InterestCateVM model = mModel;
    String modelCateName = null;
    MutableLiveData<Boolean> modelSelectedData = null;
    Boolean modelSelectedDataGetValue = null;
    // Mask 0x7 covers all three causes, so the LiveData is re-read and re-registered on any of
    // them.
    if ((dirtyFlags & 0x7L) != 0) {
      // The name is read only for a new model or invalidateAll, so a selectedData change alone
      // leaves the text untouched.
      if ((dirtyFlags & 0x6L) != 0 && model != null) {
        modelCateName = model.getCateName();
      }
      if (model != null) {
        modelSelectedData = model.getSelectedData();
      }
      // Moves the slot 0 observer to the current model's LiveData, dropping the previous one; null
      // just removes it. Later value changes come back through onFieldChange.
      updateLiveDataRegistration(0, modelSelectedData);
      if (modelSelectedData != null) {
        modelSelectedDataGetValue = modelSelectedData.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, modelCateName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null model, null LiveData or null value into false, so in those cases
      // the root is not selected.
      this.getRoot().setSelected(androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedDataGetValue));
    }
  }
}
