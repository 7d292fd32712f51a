/*
 * Applies an AllRankListState to the rank-list screen by observing four of its LiveData values and
 * pushing them into views during executeBindings. Each source owns one bit of mDirtyFlags: 1
 * subtitle, 2 loading, 4 progress and 8 title. Setting a new model owns bit 16 and invalidateAll
 * sets bit 32. Change callbacks and setViewModel set bits under a lock and request a rebind;
 * executeBindings then takes and clears the bits and refreshes only the views whose bits are set.
 * LiveData is registered inside executeBindings, so a new model is observed from the rebind that
 * setViewModel requests.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.theater.model.AllRankListState;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.dldj.R;
import com.jz.jzdj.ui.binding.ViewPagerBindingAdapterKt$bindToViewPager2$1;
import com.jz.jzdj.ui.view.statusview.StatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAllRankListBindingImpl extends ActivityAllRankListBinding {

    /**
     * Maps view ids to slots 9 to 15 of the array built by mapBindings; the slots below 9 are
     * views found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Views with no field in the parent class that are still bound by expressions: 3, 5 and 6 have
     * their visibility driven by the loading flag, and 8 has its alpha driven by progress.
     */
    @NonNull
    public final View mboundView3;

    @NonNull
    public final View mboundView5;

    @NonNull
    public final View mboundView6;

    @NonNull
    public final TextView mboundView8;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 9);
        sparseIntArray.put(R.id.cl_app_bar_content, 10);
        sparseIntArray.put(R.id.view_pager, 11);
        sparseIntArray.put(R.id.status_view, 12);
        sparseIntArray.put(R.id.status_bar, 13);
        sparseIntArray.put(R.id.iv_back, 14);
        sparseIntArray.put(R.id.tv_rank_rule, 15);
    }

    public ActivityAllRankListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 is the slot count, one past the highest index (15) used by the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    @Override // com.jz.jzdj.databinding.ActivityAllRankListBinding
    public final void setViewModel(@Nullable AllRankListState allRankListState) {
        // The field is assigned before bit 16 is set, so the rebind that follows reads the new
        // model.
        this.viewModel = allRankListState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies property listeners under the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        boolean z;
        Boolean bool;
        float f;
        String str2;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives mid-bind
            // sets a fresh bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AllRankListState allRankListState = this.viewModel;
        // 63 is the union of the six bits, and each mask below is one source bit plus 16 and 32,
        // so a new model or a full invalidation reloads all four values. For example, a progress
        // change alone gives j = 4, which matches only 52.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                // With a null model the LiveData is null, and registering null in slot 0 drops any
                // observer left on the old model's source.
                LiveData liveData = allRankListState != null ? allRankListState.getSubTitleText() : null;
                updateLiveDataRegistration(0, liveData);
                str = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 50) != 0) {
                LiveData liveData2 = allRankListState != null ? allRankListState.isLoading() : null;
                updateLiveDataRegistration(1, liveData2);
                Boolean value = liveData2 != null ? (Boolean) liveData2.getValue() : null;
                // z is the inverse of the loading flag; safeUnbox turns null into false, so with
                // no model or no value z is true.
                z = !ViewDataBinding.safeUnbox(value);
                bool = value;
            } else {
                bool = null;
                z = false;
            }
            if ((j & 52) != 0) {
                LiveData liveData3 = allRankListState != null ? allRankListState.getProgress() : null;
                updateLiveDataRegistration(2, liveData3);
                // A missing progress value unboxes to 0.0, which makes the title and shadow views
                // fully transparent below.
                f = ViewDataBinding.safeUnbox(liveData3 != null ? (Float) liveData3.getValue() : null);
            } else {
                f = 0.0f;
            }
            str2 = null;
            if ((j & 56) != 0) {
                LiveData liveData4 = allRankListState != null ? allRankListState.getTitleText() : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    str2 = (String) liveData4.getValue();
                }
            }
        } else {
            str2 = null;
            f = 0.0f;
            str = null;
            z = false;
            bool = null;
        }
        if ((j & 49) != 0) {
            // The subtitle LiveData's string is passed as the image source for topBgImage, with a
            // placeholder mipmap.
            ImageBindingAdapter.bindImage(this.topBgImage, str, R.mipmap.img_placeholder_all_ranklist_top_bg, null, null, null);
        }
        // Bit 32 is set only by invalidateAll, so the indicator is hooked to the pager's page
        // changes on a full invalidation and not on model or value changes.
        if ((j & 32) != 0) {
            MagicIndicator magicIndicator = this.tabIndicator;
            ViewPager2 viewPager2 = this.viewPager;
            // These checks throw if either view is null, matching the non-null parameters of the
            // Kotlin extension whose callback is created below.
            Intrinsics.checkNotNullParameter(magicIndicator, "<this>");
            Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
            viewPager2.registerOnPageChangeCallback(new ViewPagerBindingAdapterKt$bindToViewPager2$1(magicIndicator));
        }
        if ((j & 50) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView3, bool);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView5, bool);
            // mboundView6 gets the opposite visibility of views 3 and 5, passed as the inverted
            // primitive z.
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView6, z);
        }
        // View.setAlpha exists from API 11, so builds below that skip the fade.
        if ((j & 52) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView8.setAlpha(f);
            this.shadowView.setAlpha(f);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 32 alone; because every branch mask includes 32, the next pass rebinds all
            // views and registers the pager callback again.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot from executeBindings (0 subtitle, 1 loading, 2 progress, 3
        // title); an unknown slot returns false, so no rebind is requested.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeViewModelTitleText((MutableLiveData) obj, i2);
                }
                return onChangeViewModelProgress((MutableLiveData) obj, i2);
            }
            return onChangeViewModelIsLoading((MutableLiveData) obj, i2);
        }
        return onChangeViewModelSubTitleText((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelSubTitleText(MutableLiveData<String> mutableLiveData, int i) {
        // LiveData changes arrive with change id 0; any other id leaves the flags untouched and
        // returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(MutableLiveData<Float> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(MutableLiveData<String> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (21 != i) {
            return false;
        }
        // A value that is not an AllRankListState fails the cast with ClassCastException.
        setViewModel((AllRankListState) obj);
        return true;
    }

    private ActivityAllRankListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppBarLayout) objArr[9], (ConstraintLayout) objArr[10], (ImageView) objArr[14], (ImageView) objArr[1], (MagicIndicator) objArr[4], (StatusView) objArr[12], (TextView) objArr[15], (TextView) objArr[2], (View) objArr[7], (ViewPager2) objArr[11]);
        // All bits stay set until invalidateAll below narrows them to 32 and requests the first
        // bind.
        this.mDirtyFlags = -1L;
        // Each view found through its binding tag has the tag cleared, and setRootTag then links
        // the root view to this binding.
        this.topBgImage.setTag(null);
        this.tabIndicator.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mboundView3 = (View) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) objArr[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) objArr[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.shadowView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
