/*
 * Binds a LastPlayInfo to the last-play bottom layout: setLastPlayInfo stores the value, raises a
 * dirty bit and requests a rebind, and executeBindings later copies the cover, titles and click
 * listeners onto the views. Two dirty bits are shared between the setters and executeBindings
 * under the object lock: 0x1 marks a new LastPlayInfo and 0x2 marks a full invalidation, which the
 * constructor raises through invalidateAll. Corner clipping is applied only on a full
 * invalidation, while data and listeners are refreshed on either bit.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.dldj.R;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ViewLastPlayBottomLayoutBindingImpl extends ViewLastPlayBottomLayoutBinding  {

    /**
     * Maps layout ids of views that get no expressions to their slot in the 19-entry bindings
     * array; slots 0 to 10 are filled from the views the layout marks for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 11);
        sViewsWithIds.put(R.id.cover_layout, 12);
        sViewsWithIds.put(R.id.shadow_view, 13);
        sViewsWithIds.put(R.id.imageBackground, 14);
        sViewsWithIds.put(R.id.imagePlayIcon, 15);
        sViewsWithIds.put(R.id.imagePlay, 16);
        sViewsWithIds.put(R.id.imageChevron, 17);
        sViewsWithIds.put(R.id.textLastEpisode, 18);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Plain view at slot 1 whose only binding is the info click listener.
     */
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Text view at slot 9; like mboundView1 it only receives the info click listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moreText;

    public ViewLastPlayBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, so the slot numbers must match
     * sViewsWithIds and the layout or the casts throw ClassCastException.
     */
    private ViewLastPlayBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                );
        // Clears each bound view's tag now that mapBindings has located it.
        this.coverImage.setTag(null);
        this.playButton.setTag(null);
        this.closeButton.setTag(null);
        this.closeIcon.setTag(null);
        this.cardImage.setTag(null);
        this.infoIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.moreText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.moreText.setTag(null);
        this.episodeTitle.setTag(null);
        this.dramaTitle.setTag(null);
        setRootTag(root);
        // Forces a first full binding: flag 0x2 makes executeBindings apply the corner radii and
        // bind whatever mLastPlayInfo holds, which is null at this point.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 instead of OR-ing; that is enough because 0x2 also
     * satisfies the 0x3 checks, so every block in executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted and routed to setLastPlayInfo; any other id returns false
     * and stores nothing. A value of another type throws ClassCastException on the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setLastPlayInfo((com.jz.jzdj.app.player.lastplay.LastPlayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLastPlayInfo(@Nullable com.jz.jzdj.app.player.lastplay.LastPlayInfo LastPlayInfo) {
        this.mLastPlayInfo = LastPlayInfo;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2, so a full invalidation is not lost if the info is
            // set before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 21, the same id setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running meanwhile raises bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lastPlayInfoTheaterNum = 0;
        java.lang.String lastPlayInfoCover = null;
        com.jz.jzdj.app.player.lastplay.LastPlayInfo lastPlayInfo = mLastPlayInfo;
        java.lang.String lastPlayInfoDramaTitle = null;
        java.lang.String lastPlayInfoTheaterNumJavaLangObjectNull = null;
        android.view.View.OnClickListener lastPlayInfoOnCloseClick = null;
        android.view.View.OnClickListener lastPlayInfoOnInfoClick = null;

        // Either bit refreshes the data. With a null info every value stays at its default:
        // theaterNum 0 gives the label 上次观看至第0集, and cover, title and listeners are null;
        // theaterNum 5 would give 上次观看至第5集.
        if ((dirtyFlags & 0x3L) != 0) {



                if (lastPlayInfo != null) {
                    // read lastPlayInfo.theaterNum
                    lastPlayInfoTheaterNum = lastPlayInfo.getTheaterNum();
                    // read lastPlayInfo.cover
                    lastPlayInfoCover = lastPlayInfo.getCover();
                    // read lastPlayInfo.onCloseClick
                    lastPlayInfoOnCloseClick = lastPlayInfo.getOnCloseClick();
                    // read lastPlayInfo.dramaTitle
                    lastPlayInfoDramaTitle = lastPlayInfo.getDramaTitle();
                    // read lastPlayInfo.onInfoClick
                    lastPlayInfoOnInfoClick = lastPlayInfo.getOnInfoClick();
                }


                // read ("上次观看至第" + lastPlayInfo.theaterNum) + "集"
                lastPlayInfoTheaterNumJavaLangObjectNull = ("上次观看至第" + lastPlayInfoTheaterNum) + "集";
        }
        // The radii are constants, so they are set only on full invalidation: 6 for the cover
        // image and 12 for the card image.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.bindClipRoundRectRadius(this.coverImage, 6f);
            ViewBindingAdapter.bindClipRoundRectRadius(this.cardImage, 12f);
        }
        // Both the cover image and the card image load the same cover string.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.bindImage(this.coverImage, lastPlayInfoCover, null, null, null, null);
            // The info click goes to the play button, card image, info icon, mboundView1 and
            // moreText, and the close click goes to both close views; a null info sets null
            // listeners on all of them.
            this.playButton.setOnClickListener(lastPlayInfoOnInfoClick);
            this.closeButton.setOnClickListener(lastPlayInfoOnCloseClick);
            this.closeIcon.setOnClickListener(lastPlayInfoOnCloseClick);
            this.cardImage.setOnClickListener(lastPlayInfoOnInfoClick);
            ImageBindingAdapter.bindImage(this.cardImage, lastPlayInfoCover, null, null, null, null);
            this.infoIcon.setOnClickListener(lastPlayInfoOnInfoClick);
            this.mboundView1.setOnClickListener(lastPlayInfoOnInfoClick);
            this.moreText.setOnClickListener(lastPlayInfoOnInfoClick);
            // episodeTitle shows the episode label built above, and dramaTitle shows the drama
            // title unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitle, lastPlayInfoTheaterNumJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaTitle, lastPlayInfoDramaTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPlayInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
