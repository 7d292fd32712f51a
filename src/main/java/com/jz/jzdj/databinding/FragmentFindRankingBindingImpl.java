/*
 * Binds the ranking fragment layout to an AllRankListState, writing its titleText into tvTitle and
 * its progress into viewTop's alpha. Two LiveData are observed in slots 0 and 1, each with its own
 * dirty bit, so a change in one rewrites only its own view. Bit 0x4 marks a new model and 0x8 a
 * full invalidation; both lie in each view's mask, so either one refreshes both views.
 * executeBindings snapshots and clears the flags under the lock, re-registers the observers, then
 * applies the values.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.theater.model.AllRankListState;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.dldj.R;
import com.jz.jzdj.theatertab.widget.DisallowInterceptHorizontalRecyclerView;
import com.jz.jzdj.ui.view.RankTitleGradientTextView;
import com.jz.jzdj.ui.view.statusview.StatusView;

public class FragmentFindRankingBindingImpl extends FragmentFindRankingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 13 are found by id; slots 0 to 2 (the root, tvTitle and viewTop) are read through
    // tags that the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.cl_app_bar_content, 5);
    sViewsWithIds.put(R.id.iv_rank_list_bg_img, 6);
    sViewsWithIds.put(R.id.ll_title, 7);
    sViewsWithIds.put(R.id.tv_rank_rule, 8);
    sViewsWithIds.put(R.id.rv_primary_tabs, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
    sViewsWithIds.put(R.id.cl_nav_mask, 11);
    sViewsWithIds.put(R.id.status_bar, 12);
    sViewsWithIds.put(R.id.status_view, 13);
  }

  public FragmentFindRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots cover the highest index used, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FragmentFindRankingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the parent's parameter order; slot 4 (R.id.appbar) becomes appBar and slot
    // 1 becomes tvTitle.
    super(bindingComponent, root
        , (AppBarLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (DisallowInterceptHorizontalRecyclerView) bindings[9]
        , (StatusView) bindings[13]
        , (TextView) bindings[8]
        , (RankTitleGradientTextView) bindings[1]
        , (View) bindings[2]
        , (ViewPager2) bindings[10]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.viewTop.setTag(null);
    setRootTag(root);
    // Flag 0x8 lies in both the 0xd and 0xe masks, so the first pass sets the title and the alpha.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // 21 is the variable id for viewModel here; other ids return false.
    if (21 == variableId) {
      setViewModel((AllRankListState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable AllRankListState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks, so a new model refreshes the title and the alpha.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is titleText and slot 1 is progress, matching the registrations in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelProgress((MutableLiveData<Float>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(
      MutableLiveData<String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgress(
      MutableLiveData<Float> ViewModelProgress, int fieldId) {
    // Sets only 0x2, so just the alpha branch runs on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> viewModelTitleText = null;
    String viewModelTitleTextGetValue = null;
    LiveData<Float> viewModelProgress = null;
    Float viewModelProgressGetValue = null;
    float androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = 0f;
    AllRankListState viewModel = mViewModel;

    // 0xf is the union of all four flags.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is 0x1, 0x4 and 0x8; a progress-only change gives flags 0x2, and 0x2 & 0xd is 0, so
      // the title is neither re-read nor rewritten.
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.titleText
            viewModelTitleText = viewModel.getTitleText();
          }
          // Re-registering moves the observer onto the current model's LiveData, or clears it when
          // the model is null.
          updateLiveDataRegistration(0, viewModelTitleText);

          if (viewModelTitleText != null) {
            // read viewModel.titleText.getValue()
            viewModelTitleTextGetValue = viewModelTitleText.getValue();
          }
      }
      // 0xe is 0x2, 0x4 and 0x8, so a title-only change (0x1) skips the progress read.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.progress
            viewModelProgress = viewModel.getProgress();
          }
          updateLiveDataRegistration(1, viewModelProgress);

          if (viewModelProgress != null) {
            // read viewModel.progress.getValue()
            viewModelProgressGetValue = viewModelProgress.getValue();
          }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null model or an unset title passes null to setText.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // View.setAlpha exists only from API level 11, hence the check against the build SDK.
      if (getBuildSdkInt() >= 11) {
        this.viewTop.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelProgress);
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleText
      flag 1 (0x2L): viewModel.progress
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
