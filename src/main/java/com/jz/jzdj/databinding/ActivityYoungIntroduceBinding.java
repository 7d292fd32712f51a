/*
 * Gives typed access to the six views of the activity_young_introduce layout and offers factories
 * to inflate it or bind an existing view. The observed-field count is taken from the subclass, and
 * no variables are declared.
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

public abstract class ActivityYoungIntroduceBinding extends ViewDataBinding {
  /**
   * Plain View references, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final android.view.View checkBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOpenMode;

  @NonNull
  public final android.view.View selectView;

  /**
   * Custom toolbar type from the app's own package.
   */
  @NonNull
  public final com.jz.jzdj.app.widget.CustomToolBar toolbarYoungIntroduce;

  @NonNull
  public final android.widget.TextView tvAgreementText;

  @NonNull
  public final android.view.View unselectedTip;


  /**
   * The subclass passes its bindings positionally, so the parameter order here must match its
   * casts.
   */
  public ActivityYoungIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View checkBtn, androidx.constraintlayout.widget.ConstraintLayout clOpenMode, android.view.View selectView, com.jz.jzdj.app.widget.CustomToolBar toolbarYoungIntroduce, android.widget.TextView tvAgreementText, android.view.View unselectedTip) {
    // _localFieldCount sets how many observed fields the base class tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.clOpenMode = clOpenMode;
    this.selectView = selectView;
    this.toolbarYoungIntroduce = toolbarYoungIntroduce;
    this.tvAgreementText = tvAgreementText;
    this.unselectedTip = unselectedTip;
  }

  /**
   * attachToRoot decides whether the inflated root joins root or only borrows its layout
   * parameters.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_young_introduce view.
   */
  public static ActivityYoungIntroduceBinding bind(@NonNull View view) {
    return (ActivityYoungIntroduceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_introduce);
  }
}
