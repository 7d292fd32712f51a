/*
 * Declares the typed view fields of the search screen's binding and the static entry points that
 * inflate or bind the activity_search layout. A concrete subclass fills these fields through the
 * constructor, and ivSearchClear is a sixth reference set alongside the other five.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.PasteEditText;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final PasteEditText etSearch;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarSearch;

    /**
     * Attaches to a view already inflated from activity_search, using the default binding
     * component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return (ActivitySearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  public final android.widget.ImageView ivSearchClear;


    public ActivitySearchBinding(Object _bindingComponent, View _root, PasteEditText etSearch2, FrameLayout flContent2, ImageView ivClear2, ImageView toolbarBack2, TextView toolbarSearch2,
      android.widget.ImageView ivSearchClear) {
        // Passing 0 tells the base class this binding observes no local fields.
        super(_bindingComponent, _root, 0);
    this.ivSearchClear = ivSearchClear;
        this.etSearch = etSearch2;
        this.flContent = flContent2;
        this.ivClear = ivClear2;
        this.toolbarBack = toolbarBack2;
        this.toolbarSearch = toolbarSearch2;
    }
}
