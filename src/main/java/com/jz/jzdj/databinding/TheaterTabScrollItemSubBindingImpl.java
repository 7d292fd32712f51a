/*
 * Fills a small cell from a RecommendVideoBean, loading its cover URL into the image and its title
 * into the text. setVideo stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings reads and clears the flags under the lock and, when either bit is set,
 * reads the bean once and writes both views. Unlike the grid cell, no corner radius or visibility
 * is applied here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.lib.common.widget.alpha.UIImageView;

import app.binding.ImageBindingAdapter;

public class TheaterTabScrollItemSubBindingImpl extends TheaterTabScrollItemSubBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 3);
        // Ids fill slots 3 and 4, slots 1 and 2 are the tagged cover and title, and slot 0 is the
        // root, which this binding also exposes as rootLayout.
        sViewsWithIds.put(R.id.iv_ai_icon, 4);
    }

    public TheaterTabScrollItemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TheaterTabScrollItemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (UIImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which still passes the 0x3 test. So the
        // first pass writes the cover and title even before a video is set, both as null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (21 == variableId) {
            setVideo((RecommendVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVideo(@Nullable RecommendVideoBean Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 21 that setVariable matches.
        notifyPropertyChanged(21);
        super.requestRebind();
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
        // Read outside the lock, so the pass uses whatever bean is set by then, even one set after
        // the flags were taken.
        RecommendVideoBean video = mVideo;
        String videoGetTitle = null;
        String videoGetCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    videoGetTitle = video.getTitle();
                    videoGetCoverUrl = video.getCover_url();
                }
        }
        // Both branches test the same mask, so either bit makes the pass rewrite the cover and
        // title. For example, flags 0x1 after a second setVideo give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.coverImage, videoGetCoverUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, videoGetTitle);
        }
    }
    // dirty flags: 0x1L = video changed, 0x2L = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
