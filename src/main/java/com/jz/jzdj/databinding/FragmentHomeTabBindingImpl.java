/*
 * Holds the home tab's refresh layout and list and accepts the shared AllViewModel. Setting the
 * model, through setVariable or setViewModel, records a dirty bit, notifies property listeners and
 * schedules a rebind. executeBindings only clears the bits, because nothing in the layout reads
 * the model. All dirty state is one long that is read and written under this object's lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.viewmodel.AllViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home_tab: the refresh layout and the list, found by id, and the shared
 * AllViewModel variable; the layout binds no expressions.
 */
public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slot indexes in the array mapBindings returns; slot 0 is the root, so three
        // slots are requested.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to RecyclerView and slot 1 to SmartRefreshLayout, so each cast must keep
        // matching the slot given to that id above.
        super(root, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means "rebind everything" and 0x1 means "view model changed". After construction
            // plus a setViewModel call the flags read 0x3, and hasPendingBindings stays true until
            // executeBindings sets them to 0.
            mDirtyFlags = 0x2L;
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
        // The page's own view model also arrives under this id; only the shared AllViewModel binds.
        if (com.jz.jzdj.BR.viewModel == variableId && (variable == null || variable instanceof AllViewModel)) {
            setViewModel((AllViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding for the viewModel property are told before the
        // rebind is requested.
        notifyPropertyChanged(com.jz.jzdj.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
