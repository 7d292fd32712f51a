/*
 * Binds the dialog_common layout. It holds five TextViews plus a CommonDialogConfig variable that
 * the layout can observe. getConfig reads the protected config field, and setConfig is left to the
 * concrete subclass, which is expected to update the field and trigger a rebind. The static
 * inflate and bind methods create or attach the binding with the default binding component.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLeftBtn;

  @NonNull
  public final android.widget.TextView tvLeftBtnSecond;

  @NonNull
  public final android.widget.TextView tvRightBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.jz.jzdj.ui.dialog.base.CommonDialogConfig config;

  /**
   * Unlike the sibling bindings, this constructor takes no local field count, and always passes 0
   * to ViewDataBinding.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root,
      android.widget.TextView tvContent,
      android.widget.TextView tvLeftBtn,
      android.widget.TextView tvLeftBtnSecond,
      android.widget.TextView tvRightBtn,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLeftBtnSecond = tvLeftBtnSecond;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public com.jz.jzdj.ui.dialog.base.CommonDialogConfig getConfig() {
    return config;
  }

  /**
   * Abstract because writing the field and scheduling a rebind belong to the concrete binding. A
   * null config is allowed by the annotation.
   */
  public abstract void setConfig(@Nullable com.jz.jzdj.ui.dialog.base.CommonDialogConfig config);

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated dialog_common root is added to root right away.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes are not
    // applied yet.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    // Only valid for the root of a dialog_common layout, because the layout id keys the lookup
    // that the cast relies on.
    return (DialogCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common);
  }
}
