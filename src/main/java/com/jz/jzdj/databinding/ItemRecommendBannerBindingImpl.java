/*
 * Binds a TheaterDetailBean to a recommendation banner. The only value taken from the bean is the
 * cover URL, which loads into the banner image with a default mipmap. A 16-unit rounded clip is
 * applied to the banner image and the frame container only on a full rebind. Setters mark dirty
 * bits under the object's lock; executeBindings takes and clears them, then chooses what to apply
 * from bits 0 and 1.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.TheaterDetailBean;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ItemRecommendBannerBindingImpl extends ItemRecommendBannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: theater detail changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Views that have ids but no binding expression get fixed slots 3 to 6, so mapBindings can
        // place them in the 7-slot array.
        sViewsWithIds.put(R.id.texture_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tag0, 5);
        sViewsWithIds.put(R.id.tag1, 6);
    }

    public ItemRecommendBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemRecommendBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[2], (TextView) bindings[4]);
        TextureView textureView = (TextureView) bindings[3];
        this.ivBanner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.flContainer.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs both the radius block and the cover block.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (21 == variableId) {
            setTheaterDetail((TheaterDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTheaterDetail(@Nullable TheaterDetailBean TheaterDetail) {
        this.mTheaterDetail = TheaterDetail;
        synchronized(this) {
            // The bit is ORed under the lock so a concurrent snapshot cannot lose it.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock keep a bit set mid-binding for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String theaterDetailCover_url = null;
        TheaterDetailBean theaterDetail = mTheaterDetail;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the URL null, and that null is still passed on with the
                // default mipmap.
                if (theaterDetail != null) {
                    // read theaterDetail.cover_url
                    theaterDetailCover_url = theaterDetail.getCover_url();
                }
        }
        // This runs only when bit 1 is set: the first pass after construction, or after
        // invalidateAll. setTheaterDetail alone gives 0x1, and 0x1 & 0x2 is 0, so the radii are
        // not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.bindClipRoundRectRadius(this.ivBanner, 16.0F);
            ViewBindingAdapter.bindClipRoundRectRadius(this.flContainer, 16.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so a full rebind reloads the cover even if the bean did not
            // change.
            ImageBindingAdapter.bindImage(this.ivBanner, theaterDetailCover_url, R.mipmap.ic_banner_default, null, null, null);
        }
    }
}
