/*
 * Maps the one layout dialog_permisstion to its generated binding, and maps its tag back to the
 * layout id. Any other layout id, any set of views and any BR id get null or 0.
 */
package com.lib.dsbridge;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The mapper of the bridge module: its one data-binding layout, dialog_permisstion. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_permisstion) {
      Object tag = view.getTag();
      // A root view of this layout id whose tag differs throws, instead of being bound with the
      // wrong view slots.
      if (!"layout/dialog_permisstion_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for dialog_permisstion is invalid. Received: " + tag);
      }
      return new com.lib.dsbridge.databinding.DialogPermisstionBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This module binds no layout from several root views, so the answer is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse lookup of getDataBinder's tag check; 0 means the tag is unknown.
    return "layout/dialog_permisstion_0".equals(tag) ? R.layout.dialog_permisstion : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
