/*
 * Declares the view fields and the bindable LastPlayInfo for a bottom bar about the last played
 * drama. It also provides static helpers that inflate or bind that layout with the default binding
 * component. Subclasses fill the fields from their mapped view array and do the actual binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.app.player.lastplay.LastPlayInfo;

public abstract class LastPlayBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final AppCompatTextView episodeText;
    @NonNull
    public final AppCompatTextView dramaTitleText;

    /**
     * Written by the subclass's setVariable for id 21, since this class declares no setter of its
     * own.
     */
    @Bindable
    public LastPlayInfo mLastPlayInfo;

    public LastPlayBottomLayoutBinding(Object _bindingComponent, View _root,
        AppCompatImageView closeIcon, AppCompatImageView coverImage, AppCompatImageView infoIcon,
        AppCompatTextView episodeText, AppCompatTextView dramaTitleText) {
        // The third argument is the count of observable local fields, zero here because nothing in
        // this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.coverImage = coverImage;
        this.infoIcon = infoIcon;
        this.episodeText = episodeText;
        this.dramaTitleText = dramaTitleText;
    }

    @NonNull
    public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters and the
        // view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.last_play_bottom_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static LastPlayBottomLayoutBinding bind(@NonNull View view) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (LastPlayBottomLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.last_play_bottom_layout);
    }
}
