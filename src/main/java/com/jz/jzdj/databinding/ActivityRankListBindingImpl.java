/*
 * Binds the rank list screen to a RankListPageVm. setVariable stores the view model and sets bit
 * 4, and the two LiveData values it exposes are observed through local field slots 0 and 1.
 * executeBindings re-reads only the parts whose bits are set: an update-time change touches just
 * the header text, and an item-list change just pushes new models into the RecyclerView's adapter.
 * A new view model or invalidateAll refreshes everything the model feeds, but the 20.0 corner
 * radius is applied only after invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.activity.rank.model.RankListPageVm;
import com.jz.jzdj.ui.view.statusview.StatusView;

import expose.ExposeBindings;

import java.util.List;

import app.binding.ViewBindingAdapter;

import app.log2.RecyclerViewUtilsKt;

public class ActivityRankListBindingImpl extends ActivityRankListBinding {
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = update time text, 2 = item list, 4 = view model, 8 = initial bind.
    public long mDirtyFlags;

    /**
     * Only variable id 21 is accepted; any other id returns false. A null view model is stored
     * too, and the next pass then passes null to the header text, click listener, expose binding
     * and adapter models.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (21 != variableId) {
            return false;
        }
        this.mViewModel = (RankListPageVm) variable;
        synchronized (this) {
            // ORed rather than assigned, so LiveData bits already pending are kept.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 to 11 come from ids, while slots 0 to 4 are filled from layout tags, so
        // mapBindings is asked for 12 entries.
        sparseIntArray.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.space_tool_bar, 7);
        sViewsWithIds.put(R.id.iv_rank_back, 8);
        sViewsWithIds.put(R.id.iv_head_right, 9);
        sViewsWithIds.put(R.id.iv_rank_list_title, 10);
        sViewsWithIds.put(R.id.status_view, 11);
    }

    public ActivityRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 11 come from the id table and slots 3 and 4 from tags. Slots 5, 6, 7, 9 and
        // 10 are mapped but not stored in any field.
        super(bindingComponent, root, (View) bindings[3], (AppCompatImageView) bindings[8], (RecyclerView) bindings[4], (StatusView) bindings[11]);
        this.mDirtyFlags = -1;
        this.bgView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.mboundView2 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets only bit 8. Every mask in executeBindings includes 8, so this single bit
            // re-runs all four update groups as well as the corner rounding.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for the update-time text
        // and 1 for the item list. Only fieldId 0, meaning the whole value changed, marks a bit;
        // any other combination returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        List list;
        View.OnClickListener onClickListener;
        ExposeEventHelper exposeEventHelper;
        LiveData liveData;
        LiveData liveData2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RankListPageVm rankListPageVm = this.mViewModel;
        // Each mask combines the bits its value depends on: 13 = 1+4+8 for the update-time text,
        // 12 = 4+8 for the click and expose helpers, and 14 = 2+4+8 for the list. Example: an
        // item-list change leaves j = 2, so only the 14 branch runs, and the text and listeners
        // are left as they were.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                if (rankListPageVm != null) {
                    liveData2 = rankListPageVm.getUpdateTimeText();
                } else {
                    liveData2 = null;
                }
                // Registering in slot 0 moves the observer to whichever LiveData the current model
                // returns, so a replaced model's old LiveData no longer drives this view. A null
                // LiveData removes the registration.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    str = (String) liveData2.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 12) != 0 && rankListPageVm != null) {
                onClickListener = rankListPageVm.getOnClick();
                exposeEventHelper = rankListPageVm.getExposeHelper();
            } else {
                onClickListener = null;
                exposeEventHelper = null;
            }
            if ((j & 14) != 0) {
                if (rankListPageVm != null) {
                    liveData = rankListPageVm.getItemList();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    list = (List) liveData.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            list = null;
            onClickListener = null;
            exposeEventHelper = null;
            str = null;
        }
        if ((j & 8) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.bgView, 20.0f);
        }
        if ((j & 12) != 0) {
            ExposeBindings.bindExposeEvent(this.mboundView0, exposeEventHelper);
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
        if ((j & 14) != 0) {
            // If the RecyclerView has no BindingAdapter yet, this list is not applied until
            // another pass with bit 2, 4 or 8 set runs.
            BindingAdapter adapter = RecyclerViewUtilsKt.getBindingAdapter(this.rvList);
            if (adapter != null) {
                adapter.setModels(list);
            }
        }
    }
}
