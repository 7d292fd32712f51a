package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.filing.EdgeTransBinder;

import com.jz.dldj.R;
import com.jz.jzdj.findtab.viewmodel.FindViewModel;
import com.jz.jzdj.findtab.widget.FindTabLayout;
import com.jz.jzdj.ui.view.EdgeTransLayout;

import app.binding.ViewBindingAdapter;

/**
 * Binds fragment_find to a FindViewModel. Its only observed value is showMoreTabArrow, which sets
 * the more-tab icon's visibility and the immersive layout's padding.
 */
public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions, mapped to their slots in the bindings array.
        // Slots 0 to 2 are the root and the two bound views, so the array size of 8 passed below
        // must stay one past the highest slot, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.ivMoreTabs, 8);
        sViewsWithIds.put(R.id.notifyDataSetChanged, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ViewPager2) bindings[5]
            , (FindTabLayout) bindings[6]
            , (EdgeTransLayout) bindings[1]
            , (View) bindings[4]
            
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
                );
        // Clearing the lookup tags keeps them from being read as binding tags later.
        this.ivMoreTab.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.immersiveMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask in executeBindings, so a full invalidate rebinds
                // everything. Assigning instead of OR-ing loses nothing, because this bit already
                // forces every binding.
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
        if (19 == variableId) {
            setViewModel((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed so the next pass re-reads showMoreTabArrow and moves
            // its observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMoreTabArrow((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreTabArrow(MutableLiveData<Boolean> ViewModelShowMoreTabArrow, int fieldId) {
        // Only field id 0, the LiveData value itself, dirties the binding; any other id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelShowMoreTabArrow = null;
        Boolean viewModelShowMoreTabArrowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreTabArrow = false;
        int viewModelShowMoreTabArrowInt32Int0 = 0;
        FindViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMoreTabArrow
                    viewModelShowMoreTabArrow = viewModel.getShowMoreTabArrowLiveData();
                }
                // Slot 0 must match case 0 in onFieldChange. With a null view model the slot is
                // set to null, so an old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelShowMoreTabArrow);

                if (viewModelShowMoreTabArrow != null) {
                    // read viewModel.showMoreTabArrow.getValue()
                    viewModelShowMoreTabArrowGetValue = viewModelShowMoreTabArrow.getValue();
                }
                // A null value or null view model unboxes to false. Example: true gives a trans
                // padding of 32 dp and shows the icon; false or null gives 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreTabArrow = ViewDataBinding.safeUnbox(viewModelShowMoreTabArrowGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreTabArrow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read androidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreTabArrow ? 32 : 0
            viewModelShowMoreTabArrowInt32Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreTabArrow) ? (32) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.ivMoreTab, viewModelShowMoreTabArrowGetValue);
            EdgeTransBinder.setTransPaddingDp(this.immersiveMode, viewModelShowMoreTabArrowInt32Int0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMoreTabArrow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMoreTabArrow.getValue()) ? 32 : 0
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMoreTabArrow.getValue()) ? 32 : 0
    flag mapping end*/
}
