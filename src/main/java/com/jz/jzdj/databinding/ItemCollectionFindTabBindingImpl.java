/*
 * Binds one find-tab collection card to a TabFindCollectionVM. The card root gets an expose-event
 * helper and a background color, and the title view gets the title text. The model is read through
 * plain getters with no observable registration. The views therefore change only when
 * setTabFindCollectionVM is called again or invalidateAll runs, and onFieldChange has nothing to
 * handle.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.findtab.model.TabFindCollectionVM;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.ShadowCardView;

import expose.ExposeBindings;

public class ItemCollectionFindTabBindingImpl extends ItemCollectionFindTabBinding {

    /**
     * Slots 2 to 6 are located by view id. Slot 0, the card root, and slot 1, the title, are
     * located by their binding tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_theater, 2);
        sViewsWithIds.put(R.id.bgTop, 3);
        sViewsWithIds.put(R.id.refreshHeader, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.statusView, 6);
    }
    @NonNull
    public final ShadowCardView mboundView0;

    public ItemCollectionFindTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the two tagged views and the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCollectionFindTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DirectionPreferenceRecyclerView) bindings[2]
            , (TextView) bindings[1]
            
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (ShadowCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. It falls inside the 0x3 mask like the model bit, so
                // either one rebinds all three values.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other variable id returns false.
        if (21 == variableId) {
            setTabFindCollectionVM((TabFindCollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTabFindCollectionVM(@Nullable TabFindCollectionVM TabFindCollectionVM) {
        this.mTabFindCollectionVM = TabFindCollectionVM;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered anywhere in this binding, so no slot can report a
        // change.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExposeEventHelper exposeHelper = null;
        TabFindCollectionVM tabFindCollectionVM = mTabFindCollectionVM;
        String tabFindCollectionVMBgColor = null;
        String tabFindCollectionVMTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three values stay null and are still applied, so the
                // helper, the color and the title setters all receive null.
                if (tabFindCollectionVM != null) {
                    // read tabFindCollectionVM.exposeHelper
                    exposeHelper = tabFindCollectionVM.getExposeHelper();
                    // read tabFindCollectionVM.bgColor
                    tabFindCollectionVMBgColor = tabFindCollectionVM.getBgColor();
                    // read tabFindCollectionVM.title
                    tabFindCollectionVMTitle = tabFindCollectionVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ExposeBindings.bindExposeEvent(this.mboundView0, exposeHelper);
            this.mboundView0.setShadowCardBackgroundColor(tabFindCollectionVMBgColor);
            TextViewBindingAdapter.setText(this.tvTitle, tabFindCollectionVMTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabFindCollectionVM
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
