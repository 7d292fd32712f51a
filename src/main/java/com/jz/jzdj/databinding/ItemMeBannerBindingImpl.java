/*
 * Binds a banner image to a MeFragmentBannerVM: the image URL and an exposure helper come from the
 * view model, and a fixed corner radius is set once. setViewModel, also reached through
 * setVariable with id 21, marks 0x1 and requests a rebind. executeBindings reads both values under
 * the 0x3 test and applies them. The view model is not observed, so onFieldChange always returns
 * false.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.data.vm.MeFragmentBannerVM;
import com.jz.jzdj.log.expose.ExposeEventHelper;

import expose.ExposeBindings;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ItemMeBannerBindingImpl extends ItemMeBannerBinding {

    // dirty flags: 0x1 viewModel, 0x2 one-time bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public ItemMeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the image at 1, and a plain View at 2, which
        // goes only to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[1])
            
                , (android.view.View) bindings[2]
                );
        this.bannerImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set. The first pass therefore applies the corner radius and, through the 0x3
        // test, binds with a null view model, so both the URL and the expose helper are null.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImgUrl = null;
        MeFragmentBannerVM viewModel = this.viewModel;
        ExposeEventHelper viewModelExposeHelper = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                    // read viewModel.exposeHelper
                    viewModelExposeHelper = viewModel.getExposeHelper();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls run for any new view model or full invalidate. A null view model passes
            // null for both the URL and the helper.
            ExposeBindings.bindExposeEvent(this.bannerImage, viewModelExposeHelper);
            // Passes R.mipmap.ic_banner_default as the third argument, where the recommend-rank
            // row passes null in the same position.
            ImageBindingAdapter.bindImage(this.bannerImage, viewModelImgUrl, R.mipmap.ic_banner_default, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, that is, on invalidateAll. A new view model keeps the
            // radius set before.
            ViewBindingAdapter.bindClipRoundRectRadius(this.bannerImage, 12.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((MeFragmentBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MeFragmentBannerVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
