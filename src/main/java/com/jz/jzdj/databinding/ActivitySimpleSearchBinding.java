/*
 * Declares the view fields of the activity_simple_search layout and the static methods that
 * inflate it or bind to an existing view. ActivitySimpleSearchBindingImpl looks up the views and
 * passes them to the constructor here. The base constructor gets 0 because no fields are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.dldj.R;

public abstract class ActivitySimpleSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarSearch;
  /**
   * Holds the last view passed to the constructor; ActivitySimpleSearchBindingImpl passes the same
   * slot here as for ivClear, so both fields name one ImageView.
   */
  @NonNull
  public final android.widget.ImageView ivSearchClear;


    public ActivitySimpleSearchBinding(Object _bindingComponent, View _root,
                                          EditText etSearch, FrameLayout flContent,
                                          ImageView ivClear, ImageView toolbarBack,
                                          TextView toolbarSearch,
      android.widget.ImageView ivSearchClear) {
        super(_bindingComponent, _root, 0);
    // Final fields may be set in any order inside the constructor, so setting this one first
    // changes nothing.
    this.ivSearchClear = ivSearchClear;
        this.etSearch = etSearch;
        this.flContent = flContent;
        this.ivClear = ivClear;
        this.toolbarBack = toolbarBack;
        this.toolbarSearch = toolbarSearch;
    }

    @NonNull
    public static ActivitySimpleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_search, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view already inflated from activity_simple_search, using the default
     * component.
     */
    public static ActivitySimpleSearchBinding bind(@NonNull View view) {
        return (ActivitySimpleSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simple_search);
    }
}
