/*
 * Fills one search-home ranking entry from a SearchRankListTheaterItemVM. setVariable stores the
 * model and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings turns those bits into
 * view writes. The private constructor receives the nine views gathered by mapBindings from
 * binding tags, passes eight to the superclass in its parameter order and keeps slot 0 as the root
 * ConstraintLayout. Data-derived writes run when either bit is set, while the two corner radii are
 * reapplied only on a full refresh.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheaterRanklistSearchHomeBindingImpl extends ItemTheaterRanklistSearchHomeBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTheaterRanklistSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so all nine slots must be filled from tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemTheaterRanklistSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not the field order: e.g. badgeImage comes from slot 6 and
        // rankBackgroundView from slot 2, so each index must track the layout's tags, not the
        // parameter position.
        super(bindingComponent, root
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Every mapped view, the root included, has its binding tag cleared once it is held in a
        // field.
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.backgroundView.setTag(null);
        this.rankBackgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer, leaving only the full-refresh bit.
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
        // The model is assigned inline here rather than through a setter; any id other than 21
        // returns false and leaves mViewModel untouched.
        if (21 == variableId) {
            this.mViewModel = (com.jz.jzdj.search.vm.SearchRankListTheaterItemVM) variable;
            synchronized(this) {
                // OR keeps a pending 0x2, so construction followed by this call leaves the flags
                // at 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setVariable racing with this pass leaves its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.search.vm.SearchRankListTheaterItemVM viewModel = mViewModel;
        int viewModelItemMinWidth = 0;
        java.lang.String viewModelCoverUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCountDesc = null;
        int viewModelRankNum = 0;
        int viewModelCountDescBgColor = 0;
        int viewModelCountDescLabelColor = 0;
        // Boxed Boolean, so a null model passes null rather than false to bindTagVisibility.
        java.lang.Boolean viewModelIsShowAiIcon = null;
        int viewModelRankNumBg = 0;
        com.jz.jzdj.log.expose.ExposeEventHelper viewModelExposeEventHelper = null;
        java.lang.String viewModelCountDescIconUrl = null;
        java.lang.String viewModelClassesLabel = null;
        java.lang.String javaLangStringOfViewModelRankNum = null;

        // Mask 0x3 covers a new model or a full refresh; both re-read every model getter.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null model the getters are skipped, yet the rank still shows "0" because
                // String.valueOf(0) runs outside this check.
                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.getCoverUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.countDesc
                    viewModelCountDesc = viewModel.getCountDesc();
                    // read viewModel.rankNum
                    viewModelRankNum = viewModel.getRankNum();
                    // read viewModel.countDescBgColor
                    viewModelCountDescBgColor = viewModel.getCountDescBgColor();
                    // read viewModel.countDescLabelColor
                    viewModelCountDescLabelColor = viewModel.getCountDescLabelColor();
                    // read viewModel.isShowAiIcon
                    viewModelIsShowAiIcon = viewModel.isShowAiIcon();
                    // read viewModel.rankNumBg
                    viewModelRankNumBg = viewModel.getRankNumBg();
                    // read viewModel.exposeEventHelper
                    viewModelExposeEventHelper = viewModel.getExposeEventHelper();
                    // read viewModel.countDescIconUrl
                    viewModelCountDescIconUrl = viewModel.getCountDescIconUrl();
                    // read viewModel.itemMinWidth
                    viewModelItemMinWidth = viewModel.getItemMinWidth();
                    // read viewModel.classesLabel
                    viewModelClassesLabel = viewModel.getClassesLabel();
                }

                // read String.valueOf(viewModel.rankNum)
                javaLangStringOfViewModelRankNum = java.lang.String.valueOf(viewModelRankNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Tag visibility and the cover URL are both applied to coverImage, with visibility set
            // first.
            app.filing.TagImageBinder.bindTagVisibility(this.coverImage, viewModelIsShowAiIcon);
            app.binding.ImageBindingAdapter.bindImage(this.coverImage, viewModelCoverUrl, null, null, null, null);
            app.binding.ImageBindingAdapter.bindImage(this.badgeImage, viewModelCountDescIconUrl, null, null, null, null);
            // The root's minimum width comes from the model, so a null model passes 0.
            this.mboundView0.setMinWidth(viewModelItemMinWidth);
            expose.ExposeBindings.bindExposeEvent(this.mboundView0, viewModelExposeEventHelper);
            // titleText shows countDesc in countDescLabelColor, while labelText below receives the
            // title and scoreText the rank number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountDesc);
            app.binding.TextViewBindingAdapter2.setTextColorInt(this.titleText, viewModelCountDescLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, javaLangStringOfViewModelRankNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelClassesLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
            // backgroundView takes a color int and rankBackgroundView takes a resource id; a null
            // model passes 0 to both.
            this.backgroundView.setBackgroundColor(viewModelCountDescBgColor);
            this.rankBackgroundView.setBackgroundResource(viewModelRankNumBg);
        }
        // Bit 0x2 comes only from invalidateAll, so the 6f and 15f radii are set on the first bind
        // and on explicit invalidation, not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding.ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 6f);
            app.binding.ViewBindingAdapter.bindClipRoundRectRadius(this.backgroundView, 15f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
