/*
 * Binds the video ad holder layout. mapBindings fills 39 slots from the root: slots 0 and 1 are
 * not in the id table, and 37 id views take slots 2 to 38. The private constructor hands these
 * slots to the superclass in a fixed order. executeBindings writes a single value, a clip radius
 * of 16 on view1, and only when bit 0x2 is set; invalidateAll sets that bit. The view model
 * variable is stored without setting any dirty bit, and field changes are always declined. Once
 * the first pass has cleared the flags, data changes cause no further binding work.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter;
import com.jz.dldj.R;

public class HolderPlayVideoAdBindingImpl extends HolderPlayVideoAdBinding {

    /**
     * Table from view id to slot, read by mapBindings. The slot an id gets here decides which cast
     * in the private constructor it meets; for example, cl_container goes to slot 2 and is cast to
     * FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.dldj.R.id.cl_container, 2);
        sViewsWithIds.put(com.jz.dldj.R.id.btn_close_draw_ad, 3);
        sViewsWithIds.put(R.id.actionsLayout, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.btnSkipDrawAd, 6);
        sViewsWithIds.put(R.id.clAutoAd, 7);
        sViewsWithIds.put(R.id.collectIcon, 8);
        sViewsWithIds.put(R.id.coverImage, 9);
        sViewsWithIds.put(R.id.enterInfoLay, 10);
        sViewsWithIds.put(R.id.episodeText, 11);
        sViewsWithIds.put(R.id.frameContainer, 12);
        sViewsWithIds.put(R.id.fullClickView, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.incBarrageSquare, 15);
        sViewsWithIds.put(R.id.itemSurface, 16);
        sViewsWithIds.put(R.id.ivCollect, 17);
        sViewsWithIds.put(R.id.ivCover, 18);
        sViewsWithIds.put(R.id.ivLike, 19);
        sViewsWithIds.put(R.id.ivShare, 20);
        sViewsWithIds.put(R.id.likeCountText, 21);
        sViewsWithIds.put(R.id.llAdVip, 22);
        sViewsWithIds.put(R.id.lookAll, 23);
        sViewsWithIds.put(R.id.overlayView, 24);
        sViewsWithIds.put(R.id.refreshGlobal, 25);
        sViewsWithIds.put(R.id.secondaryTags, 26);
        sViewsWithIds.put(R.id.shareCountText, 27);
        sViewsWithIds.put(R.id.shortVideoViewModel, 28);
        sViewsWithIds.put(R.id.skipText, 29);
        sViewsWithIds.put(R.id.subtitleText, 30);
        sViewsWithIds.put(R.id.theaterDetail, 31);
        sViewsWithIds.put(R.id.titleText, 32);
        sViewsWithIds.put(R.id.tvAutoHintStart, 33);
        sViewsWithIds.put(R.id.tvAutoHintTime, 34);
        sViewsWithIds.put(R.id.tvDesc, 35);
        sViewsWithIds.put(R.id.tvShareCount, 36);
        sViewsWithIds.put(R.id.tvTitle, 37);
        sViewsWithIds.put(R.id.unlockView, 38);
    }
    // one bit per binding that has to be re-evaluated
    public long mDirtyFlags = -1L;

    public HolderPlayVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table is passed because this layout has no included bindings. The count 39 is
        // one more than the highest slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private HolderPlayVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, which is why slots 3,
        // 1, 2 and 0 come first instead of in numeric order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[38]
                );
        // Clears the binding tags on view1 and view0 once they are mapped.
        this.view1.setTag(null);
        this.view0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings applies the corner radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Within this class only 0x2 is ever assigned, so after construction the flags
                // hold either 0x2 or 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are consulted, since there are no included layouts.
        // Setting the view model does not count as pending work.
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
        // The id is compared with the literal 19, not a BR constant, so it has to equal the BR id
        // the caller passes for the view model. Any other id returns false.
        if (19 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel) {
        // the view model is kept for callers but not used by this layout
        this.mViewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so every change report is declined and
        // never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a later invalidateAll sets 0x2
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: on the first pass dirtyFlags is 0x2, so view1 gets a radius of 16.0f. A
            // later pass that finds 0 leaves view1 as it is.
            ViewBindingAdapter.bindClipRoundRectRadius(this.view1, 16.0f);
        }
    }
}
