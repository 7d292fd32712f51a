/*
 * Binds an edit-profile screen's views to four LiveData values held in a UiState object, keeping a
 * bit set of what changed so each rebind writes only the affected views. setUiState or a LiveData
 * change sets a dirty bit and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock, re-registers observers on the current UiState's LiveData, and writes the avatar,
 * nickname, gender and birthday views. Bits 0x1 to 0x8 belong to the four LiveData fields, 0x10 to
 * UiState and 0x20 to a full invalidation.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jz.dldj.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
    // sized 7 for these six views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.etNickName, 3);
    sViewsWithIds.put(R.id.tvPickGender, 4);
    sViewsWithIds.put(R.id.tvPickBirthday, 5);
    sViewsWithIds.put(R.id.tvSaveProfileChange, 6);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * 0x20.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // local fields: 0 avatarUrl, 1 nickname, 2 genderText, 3 birthdayText
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
    // No variable id is accepted, so UiState can only be supplied through setUiState.
    return false;
  }

  @Override
  public void setUiState(@Nullable state.UiState uiState) {
    this.mUiState = uiState;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.jz.dldj.BR._all);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with fieldId 0; each local field has its own dirty bit
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
      synchronized (this) {
        // For example, a change in birthdayText (local field 3) sets 1L << 3 = 0x8.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing inside the lock means a change that arrives during binding sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    state.UiState uiState = mUiState;
    if ((dirtyFlags & 0x3fL) == 0) {
      return;
    }
    // With a null UiState all four references are null, so the registrations below drop the old
    // observers.
    androidx.lifecycle.MutableLiveData<Object> avatarUrl = uiState != null ? uiState.getAvatarUrl() : null;
    androidx.lifecycle.MutableLiveData<String> nickname = uiState != null ? uiState.getNickname() : null;
    androidx.lifecycle.MutableLiveData<String> genderText = uiState != null ? uiState.getGenderText() : null;
    androidx.lifecycle.MutableLiveData<String> birthdayText = uiState != null ? uiState.getBirthdayText() : null;
    updateLiveDataRegistration(0, avatarUrl);
    updateLiveDataRegistration(1, nickname);
    updateLiveDataRegistration(2, genderText);
    updateLiveDataRegistration(3, birthdayText);
    // The mask 0x31 combines the avatar bit 0x1, the UiState bit 0x10 and the full bit 0x20. A
    // nickname-only change (0x2) gives 0x2 & 0x31 = 0, so the image is not reloaded. A null value
    // also leaves the previous image in place.
    if ((dirtyFlags & 0x31L) != 0 && avatarUrl != null && avatarUrl.getValue() != null) {
      app.binding.ImageBindingAdapter.bindImage(this.ivAvatar, avatarUrl.getValue(), null, null, null, null);
    }
    if ((dirtyFlags & 0x32L) != 0 && nickname != null) {
      // the typed name is kept while it already matches
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, nickname.getValue());
    }
    // Gender and birthday are written on every pass that gets past the 0x3f check, whichever bit
    // was set, and become null text when the LiveData or its value is null.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickGender, genderText != null ? genderText.getValue() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickBirthday, birthdayText != null ? birthdayText.getValue() : null);
  }
}
