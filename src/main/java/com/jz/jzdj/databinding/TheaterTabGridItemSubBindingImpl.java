/*
 * Fills a grid cell from a RecommendVideoBean: it sets the title, loads the cover image and sets
 * the theme and play-count labels, hiding either label when it is empty, and rounds the cover's
 * corners. setVideo records the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll resets the flags to 0x2. executeBindings later takes and clears the flags under
 * the object's lock and applies only the parts whose bits are set. The number and icon views are
 * held but never written here, so callers set them directly.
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

import com.jz.dldj.R;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.view.TagImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class TheaterTabGridItemSubBindingImpl extends TheaterTabGridItemSubBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 of the bindings array are found by view id, slots 1 to 4 come from the
        // layout's tagged views, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.iv_ai_icon, 6);
    }

    public TheaterTabGridItemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one slot per view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TheaterTabGridItemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (TagImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Resets the tags of the mapped views once their slots have been filled.
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playAmount.setTag(null);
        this.theme.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Because 0x2 still
                // falls inside the 0x3 mask, the video fields are rebound anyway.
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
        // Copying and clearing the flags under the lock means a setVideo call that races this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoGetPlayAmountStr = null;
        String videoGetTheme = null;
        RecommendVideoBean video = mVideo;
        String videoGetTitle = null;
        boolean themeVisible = false;
        String videoGetCoverUrl = null;
        boolean playAmountVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    videoGetTitle = video.getTitle();
                    videoGetCoverUrl = video.getCover_url();
                    videoGetTheme = video.getTheme();
                    videoGetPlayAmountStr = video.getPlay_amount_str();
                }

                // labels are shown only when they have text
                themeVisible = !TextUtils.isEmpty(videoGetTheme);
                playAmountVisible = !TextUtils.isEmpty(videoGetPlayAmountStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on the initial or full rebind. A plain video change leaves the flags
            // at 0x1, and 0x1 & 0x2 is 0, so the radius is not reapplied.
            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 8.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.coverImage, videoGetCoverUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.playAmount, videoGetPlayAmountStr);
            ViewBindingAdapter.bindVisibleOrGone(this.playAmount, playAmountVisible);
            TextViewBindingAdapter.setText(this.theme, videoGetTheme);
            ViewBindingAdapter.bindVisibleOrGone(this.theme, themeVisible);
            TextViewBindingAdapter.setText(this.title, videoGetTitle);
        }
    }
    // dirty flags: 0x1L = video changed, 0x2L = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
