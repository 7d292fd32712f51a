/*
 * Picks the generated binding class to build for a layout inflated in this module. It turns a
 * resource layout id into a small local id, then checks the root view's tag against the expected
 * tag. It also maps tags back to layout ids and BR ids back to names. It lists the mappers of the
 * libraries this module depends on, so their layouts resolve too. All lookup tables are filled in
 * static initializers and are only read afterwards.
 */
package com.lib.base_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.databinding.DialogCommonPermissionTipsBindingImpl;
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_DIALOGCOMMONPERMISSIONTIPS = 1;

  private static final int LAYOUT_DIALOGCOMMONPERMISSTIONREJECT = 2;

  /**
   * Maps R.layout ids to the local ids above. The initial capacity of 2 matches its two entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_permission_tips, LAYOUT_DIALOGCOMMONPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_permisstion_reject, LAYOUT_DIALOGCOMMONPERMISSTIONREJECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0. The method then skips
    // the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no root tag is treated as an error, not as a miss, because the tag
        // is what gets checked below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONPERMISSIONTIPS: {
          // The tag must equal this exact string. Any other tag on a known layout throws, not
          // returns null.
          if("layout/dialog_common_permission_tips_0".equals(tag)) {
            return new DialogCommonPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONPERMISSTIONREJECT: {
          if("layout/dialog_common_permisstion_reject_0".equals(tag)) {
            return new DialogCommonPermisstionRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_permisstion_reject is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts with several root views. A null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here, so a known id still ends at return null after
      // the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same "not found" value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of three matches the three library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tags checked in getDataBinder, and each maps to a layout that
     * INTERNAL_LAYOUT_ID_LOOKUP also holds. Keep both tables in step when adding a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_common_permission_tips_0", R.layout.dialog_common_permission_tips);
      sKeys.put("layout/dialog_common_permisstion_reject_0", R.layout.dialog_common_permisstion_reject);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
