/*
 * Fills the last-play bottom bar from a LastPlayInfo: the close and info listeners, the cover
 * image, the title, and an episode line built from the theater number. setVariable stores the info
 * and flags bit 0x1, invalidateAll flags bit 0x2, and executeBindings reads both bits to choose
 * what to refresh. The view array has seven slots, all found through layout tags, since no id
 * table is passed.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class LastPlayBottomLayoutBindingImpl extends LastPlayBottomLayoutBinding {

    /**
     * Exists only in this subclass; it shares the info listener with infoIcon, so a click on
     * either view runs the same handler.
     */
    @NonNull
    public final View infoClickArea;

    public LastPlayBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, all seven slots, 0 to 6, are filled from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private LastPlayBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each setTag(null) clears the layout tag that was used to locate the view, now that the
        // view is held in a field.
        this.closeIcon.setTag(null);
        this.coverImage.setTag(null);
        this.infoIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.infoClickArea = (android.view.View) bindings[1];
        this.infoClickArea.setTag(null);
        this.episodeText.setTag(null);
        this.dramaTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, which is the only case that also applies the
                // corner radius.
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
        // Id 21 stores the info, flags bit 0x1 and queues a rebind, and notifyPropertyChanged
        // tells any listener on that property. Other ids return false.
        if (21 == variableId) {
            this.mLastPlayInfo = (com.jz.jzdj.app.player.lastplay.LastPlayInfo) variable;
            synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastPlayInfoTheaterNumString = null;
        android.view.View.OnClickListener lastPlayInfoOnInfoClick = null;
        int lastPlayInfoTheaterNum = 0;
        android.view.View.OnClickListener lastPlayInfoOnCloseClick = null;
        java.lang.String lastPlayInfoDramaTitle = null;
        java.lang.String lastPlayInfoCover = null;
        com.jz.jzdj.app.player.lastplay.LastPlayInfo lastPlayInfo = mLastPlayInfo;

        // Either bit, 0x1 for new info or 0x2 for a full refresh, re-reads every value from the
        // info.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null info, every local keeps its default: listeners and strings stay null,
                // which clears the clicks, cover and title, and the theater number stays 0.
                if (lastPlayInfo != null) {
                    // read lastPlayInfo.theaterNum
                    lastPlayInfoTheaterNum = lastPlayInfo.getTheaterNum();
                    // read lastPlayInfo.onCloseClick
                    lastPlayInfoOnCloseClick = lastPlayInfo.getOnCloseClick();
                    // read lastPlayInfo.dramaTitle
                    lastPlayInfoDramaTitle = lastPlayInfo.getDramaTitle();
                    // read lastPlayInfo.cover
                    lastPlayInfoCover = lastPlayInfo.getCover();
                    // read lastPlayInfo.onInfoClick
                    lastPlayInfoOnInfoClick = lastPlayInfo.getOnInfoClick();
                }

                // episode progress text built around the theater number
                lastPlayInfoTheaterNumString = "\u4e0a\u6b21\u89c2\u770b\u81f3\u7b2c" + lastPlayInfoTheaterNum + "\u96c6";
        }
        // Same mask as above, so the views get exactly the values just read. For example, a
        // theaterNum of 12 yields the fixed prefix, then 12, then the fixed suffix, and null info
        // yields the same text with 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeIcon.setOnClickListener(lastPlayInfoOnCloseClick);
            ImageBindingAdapter.bindImage(this.coverImage, lastPlayInfoCover, null, null, null, null);
            this.infoIcon.setOnClickListener(lastPlayInfoOnInfoClick);
            this.infoClickArea.setOnClickListener(lastPlayInfoOnInfoClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, lastPlayInfoTheaterNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaTitleText, lastPlayInfoDramaTitle);
        }
        // Only a full refresh reaches here, so the constant 6f radius is set on the first pass and
        // after each invalidateAll, but not on info changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 6f);
        }
    }
    /**
     * Although declared last, it is initialized before the constructor body runs, and
     * invalidateAll there replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
