/*
 * Connects the holder_play_video_empty layout to code, exposing its frame and constraint
 * containers as fields. The static factories either bind an existing view or inflate the layout,
 * and each passes the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class HolderPlayVideoEmptyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout constraintContainer;

    public HolderPlayVideoEmptyBinding(Object _bindingComponent, View _root,
            FrameLayout frameContainer, ConstraintLayout constraintContainer) {
        // Zero is the count of observed local fields, so no variables in this binding are watched
        // for changes.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
    }

    public static HolderPlayVideoEmptyBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating a new one, and casts the
        // result to this type.
        return (HolderPlayVideoEmptyBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_empty);
    }

    @NonNull
    public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (HolderPlayVideoEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false, so the inflated
        // view comes back without a parent.
        return (HolderPlayVideoEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_empty, null, false, DataBindingUtil.getDefaultComponent());
    }
}
