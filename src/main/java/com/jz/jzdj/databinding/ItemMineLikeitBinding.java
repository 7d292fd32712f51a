/*
 * Abstract binding for a liked item on the mine page, holding a cover image, count and title texts
 * and an AI icon, plus one bindable input, a MineLikeitItemVM kept in mVm. The setter is left to
 * subclasses, and getVm reads mVm back. inflate and bind build the binding from item_mine_likeit.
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

public abstract class ItemMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivAiIcon;

  @Bindable
  protected app.signin.model.MineLikeitItemVM mVm;


  /**
   * The views arrive already found and cast by the subclass; _localFieldCount sizes the
   * observed-field table.
   */
  public ItemMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvNum, android.widget.TextView tvTitle, android.widget.ImageView ivAiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.ivAiIcon = ivAiIcon;
  }

  /**
   * Left to subclasses, which decide how a new vm marks the binding dirty.
   */
  public abstract void setVm(@Nullable app.signin.model.MineLikeitItemVM vm);

  @Nullable
  public app.signin.model.MineLikeitItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineLikeitBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ItemMineLikeitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_likeit);
  }
}
