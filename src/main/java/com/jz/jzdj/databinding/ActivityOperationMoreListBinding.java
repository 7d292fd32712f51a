/*
 * Holds references to the views of the activity_operation_more_list layout. It has no bindable
 * variable and zero observed fields, so callers set all content through the fields. Instances come
 * from inflate, which creates the view tree, or from bind, which wraps a view already inflated
 * from that layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.dldj.R;

public abstract class ActivityOperationMoreListBinding extends ViewDataBinding {
  /**
   * customToolbar and titleBar are both CustomToolBar fields bound to different views, so changing
   * one toolbar does not affect the other.
   */
  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar customToolbar;

  /**
   * rvList gets no adapter here and stays empty until one is set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  /**
   * playImg is typed only as View, so image calls on it need a cast.
   */
  @NonNull
  public final android.view.View playImg;

  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar titleBar;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvTheme;

  @NonNull
  public final android.widget.TextView tvTitle;


  public ActivityOperationMoreListBinding(Object _bindingComponent, View _root,
      com.jz.jzdj.app.widget.CustomToolBar customToolbar,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.ImageView ivAiIcon,
      android.view.View playImg,
      com.jz.jzdj.app.widget.CustomToolBar titleBar,
      android.widget.TextView tvIntroduction,
      android.widget.TextView tvTheme,
      android.widget.TextView tvTitle) {
    // Views arrive positionally. The three TextViews and the two toolbars share types, so the
    // argument order must match exactly.
    super(_bindingComponent, _root, 0);
    this.customToolbar = customToolbar;
    this.rvList = rvList;
    this.ivAiIcon = ivAiIcon;
    this.playImg = playImg;
    this.titleBar = titleBar;
    this.tvIntroduction = tvIntroduction;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOperationMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOperationMoreListBinding>inflateInternal(inflater, R.layout.activity_operation_more_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOperationMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOperationMoreListBinding>inflateInternal(inflater, R.layout.activity_operation_more_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOperationMoreListBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from activity_operation_more_list.
    return (ActivityOperationMoreListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_operation_more_list);
  }
}
