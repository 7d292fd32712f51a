/*
 * Declares a data binding for layout_mine_income_item_gold with one vm variable and no exposed
 * views. Its implementation keeps three private text views and fills them from the vm. Callers
 * inflate or bind and then call setVm; getVm returns the last value stored.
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

public abstract class LayoutMineIncomeItemGoldBinding extends ViewDataBinding {
  /**
   * Kept as Object; the implementation writes views only when it is a MineIncomeGoldItemVM.
   */
  @Bindable
  protected java.lang.Object mVm;


  public LayoutMineIncomeItemGoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it also supplies the layout params; attachToRoot true adds the view to
    // it.
    return ViewDataBinding.<LayoutMineIncomeItemGoldBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineIncomeItemGoldBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_gold, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMineIncomeItemGoldBinding bind(@NonNull View view) {
    return (LayoutMineIncomeItemGoldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mine_income_item_gold);
  }
}
