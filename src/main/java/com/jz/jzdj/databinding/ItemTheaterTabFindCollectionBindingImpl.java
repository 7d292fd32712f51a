/*
 * Fills a find-tab collection card from its view model: cover image and tag, title, subtitle with
 * its visibility, and an expose helper on the root layout. The constructor maps the inflated views
 * into slots. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind,
 * and executeBindings later snapshots and clears those bits under the object lock and writes the
 * views. Bit 0x1 means the view model changed; bit 0x2 means a full refresh, which also reapplies
 * the fixed corner radius.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.filing.TagImageBinder;
import expose.ExposeBindings;

import com.jz.dldj.R;
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.view.TagImageView;

public class ItemTheaterTabFindCollectionBindingImpl extends ItemTheaterTabFindCollectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The AI icon has an id but no bound expressions, so mapBindings finds it by id and stores
        // it in slot 4.
        sViewsWithIds.put(R.id.iv_ai_icon, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemTheaterTabFindCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: root 0, cover 1, subtitle 2, title 3, AI icon 4.
        // The private constructor then hands these to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTheaterTabFindCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TagImageView) bindings[1]
            , bindingComponent
            );
        // Clears the binding tags the views carried from layout processing once they have been
        // mapped.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass sets the radius and clears the texts even
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 21 is the id of this layout's item variable
        if (21 == variableId) {
            setViewModel((TabFindCollectionTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TabFindCollectionTheaterItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full refresh. For example, invalidateAll followed by
            // setViewModel leaves 0x3, so the radius is still applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no child change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so bits set while binding runs survive for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTagSource = null;
        String viewModelTitle = null;
        ExposeEventHelper viewModelExposeHelper = null;
        boolean viewModelSubtitleNotEmpty = false;
        TabFindCollectionTheaterItemVM viewModel = this.viewModel;
        String viewModelCoverUrl = null;
        String viewModelSubtitle = null;

        // Any set bit triggers the reads. A null view model leaves every string null and the
        // subtitle flag false, which clears the texts and hides the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagSource
                    viewModelTagSource = viewModel.getTagUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.exposeHelper
                    viewModelExposeHelper = viewModel.getExposeHelper();
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.getImgUrl();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getNumLabel();
                }

                // read !TextUtils.isEmpty(viewModel.subtitle)
                viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitle);
        }
        // Only a full refresh reapplies the constant 8f radius. A view-model swap gives dirty 0x1,
        // and 0x1 & 0x2 = 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the cover URL with the placeholder mipmap and passes null for the remaining
            // four arguments.
            ImageBindingAdapter.bindImage(this.coverImage, viewModelCoverUrl, R.mipmap.img_empty_placeholder_3_to_4_dark, null, null, null);
            // Passes the tag URL and the constant 18 to the tag binder as given.
            TagImageBinder.bindTagSource(this.coverImage, viewModelTagSource, 18);
            // The expose helper is bound to the root layout, not to a child view.
            ExposeBindings.bindExposeEvent(this.mboundView0, viewModelExposeHelper);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            // Visibility follows the precomputed flag, so an empty or null subtitle is still set
            // as text but its view is gone.
            ViewBindingAdapter.bindVisibleOrGone(this.subtitleView, viewModelSubtitleNotEmpty);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
