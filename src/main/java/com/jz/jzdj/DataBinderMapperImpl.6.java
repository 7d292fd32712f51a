package com.jz.jzdj;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.databinding.RenewalDetailActivityBindingImpl;
import com.jz.jzdj.databinding.SettingInterestCateTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderItemBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestItemLayoutBindingImpl;
import com.jz.jzdj.databinding.ShareDialogBottomMenuItemBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutV2BindingImpl;
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedMenuLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedSettingItemLayoutBindingImpl;
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBindingImpl;
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBindingImpl;
import com.jz.jzdj.databinding.TagSearchHistoryBindingImpl;
import com.jz.jzdj.databinding.TagSearchHotWordBindingImpl;
import com.jz.jzdj.databinding.TheaterDetailUnlockViewBindingImpl;
import com.jz.jzdj.databinding.TheaterTabGridItemSubBindingImpl;
import com.jz.jzdj.databinding.TheaterTabScrollItemBindingImpl;
import com.jz.jzdj.databinding.TheaterTabScrollItemSubBindingImpl;
import com.jz.jzdj.databinding.TheaterTabbarTabItemBindingImpl;
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBindingImpl;
import com.jz.jzdj.databinding.ToastFollowTaskCompleteBindingImpl;
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBindingImpl;
import com.jz.jzdj.databinding.ToastVipBindingImpl;
import com.jz.jzdj.databinding.VideoDescSecondaryTagItemBindingImpl;
import com.jz.jzdj.databinding.ViewLastPlayBottomLayoutBindingImpl;
import com.jz.jzdj.databinding.VipCouponListDialogBindingImpl;
import com.jz.jzdj.databinding.WelfareCircleBindingImpl;
import com.jz.jzdj.databinding.WidgetRewardFloatBindingImpl;
import com.jz.jzdj.databinding.WithdrawStageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps internal layout ids and BR ids to bindings and names for this module. It also lists the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by int with int values. The initial capacity of 330 matches the highest internal id
   * handled below, 330. It only presizes the array, so storing more entries still works.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(330);

  // Creates the binding for internal layout ids 301 to 330 after checking the view's tag.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 301 to 330 match no case and fall through to the null return below. A known id
    // whose view carries the wrong tag throws instead, so null always means "not one of these
    // ids", never "bad tag".
    switch(internalId) {
          // Each case pairs one internal id with one layout, its tag literal and its binding
          // class. Renumbering or renaming one without the others makes that layout either return
          // null or always throw.
          case 301: {
            // The tag must be exactly "layout/" + layout name + "_0". Calling equals on the
            // literal means a view with no tag (null) reaches the throw as a mismatch rather than
            // a NullPointerException.
            if ("layout/renewal_detail_activity_0".equals(tag)) {
              return new RenewalDetailActivityBindingImpl(component, view);
            }
            // The received tag is appended as-is, so an untagged view reports "Received: null".
            // Keep the layout name here in step with the literal checked above.
            throw new IllegalArgumentException("The tag for renewal_detail_activity is invalid. Received: " + tag);
          }
          case 302: {
            if ("layout/setting_interest_cate_title_0".equals(tag)) {
              return new SettingInterestCateTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_interest_cate_title is invalid. Received: " + tag);
          }
          case 303: {
            if ("layout/setting_interest_gender_item_0".equals(tag)) {
              return new SettingInterestGenderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_interest_gender_item is invalid. Received: " + tag);
          }
          case 304: {
            if ("layout/setting_interest_gender_title_0".equals(tag)) {
              return new SettingInterestGenderTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_interest_gender_title is invalid. Received: " + tag);
          }
          case 305: {
            if ("layout/setting_interest_item_layout_0".equals(tag)) {
              return new SettingInterestItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_interest_item_layout is invalid. Received: " + tag);
          }
          case 306: {
            if ("layout/share_dialog_bottom_menu_item_0".equals(tag)) {
              return new ShareDialogBottomMenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_dialog_bottom_menu_item is invalid. Received: " + tag);
          }
          case 307: {
            if ("layout/simple_barrage_layout_0".equals(tag)) {
              return new SimpleBarrageLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for simple_barrage_layout is invalid. Received: " + tag);
          }
          case 308: {
            if ("layout/simple_barrage_layout_v2_0".equals(tag)) {
              return new SimpleBarrageLayoutV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for simple_barrage_layout_v2 is invalid. Received: " + tag);
          }
          case 309: {
            if ("layout/speed_menu_item_layout_0".equals(tag)) {
              return new SpeedMenuItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for speed_menu_item_layout is invalid. Received: " + tag);
          }
          case 310: {
            if ("layout/speed_menu_layout_0".equals(tag)) {
              return new SpeedMenuLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for speed_menu_layout is invalid. Received: " + tag);
          }
          case 311: {
            if ("layout/speed_setting_item_layout_0".equals(tag)) {
              return new SpeedSettingItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for speed_setting_item_layout is invalid. Received: " + tag);
          }
          case 312: {
            if ("layout/status_layout_empty_common_item_0".equals(tag)) {
              return new StatusLayoutEmptyCommonItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for status_layout_empty_common_item is invalid. Received: " + tag);
          }
          case 313: {
            if ("layout/status_layout_loading_default_item_0".equals(tag)) {
              return new StatusLayoutLoadingDefaultItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for status_layout_loading_default_item is invalid. Received: " + tag);
          }
          case 314: {
            if ("layout/tag_search_history_0".equals(tag)) {
              return new TagSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tag_search_history is invalid. Received: " + tag);
          }
          case 315: {
            if ("layout/tag_search_hot_word_0".equals(tag)) {
              return new TagSearchHotWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tag_search_hot_word is invalid. Received: " + tag);
          }
          case 316: {
            if ("layout/theater_detail_unlock_view_0".equals(tag)) {
              return new TheaterDetailUnlockViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for theater_detail_unlock_view is invalid. Received: " + tag);
          }
          case 317: {
            if ("layout/theater_tab_grid_item_sub_0".equals(tag)) {
              return new TheaterTabGridItemSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for theater_tab_grid_item_sub is invalid. Received: " + tag);
          }
          case 318: {
            if ("layout/theater_tab_scroll_item_0".equals(tag)) {
              return new TheaterTabScrollItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for theater_tab_scroll_item is invalid. Received: " + tag);
          }
          case 319: {
            if ("layout/theater_tab_scroll_item_sub_0".equals(tag)) {
              return new TheaterTabScrollItemSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for theater_tab_scroll_item_sub is invalid. Received: " + tag);
          }
          case 320: {
            if ("layout/theater_tabbar_tab_item_0".equals(tag)) {
              return new TheaterTabbarTabItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for theater_tabbar_tab_item is invalid. Received: " + tag);
          }
          case 321: {
            if ("layout/toast_collect_collection_success_0".equals(tag)) {
              return new ToastCollectCollectionSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toast_collect_collection_success is invalid. Received: " + tag);
          }
          case 322: {
            if ("layout/toast_follow_task_complete_0".equals(tag)) {
              return new ToastFollowTaskCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toast_follow_task_complete is invalid. Received: " + tag);
          }
          case 323: {
            if ("layout/toast_today_task_ad_complete_0".equals(tag)) {
              return new ToastTodayTaskAdCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toast_today_task_ad_complete is invalid. Received: " + tag);
          }
          case 324: {
            if ("layout/toast_vip_0".equals(tag)) {
              return new ToastVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toast_vip is invalid. Received: " + tag);
          }
          case 325: {
            if ("layout/video_desc_secondary_tag_item_0".equals(tag)) {
              return new VideoDescSecondaryTagItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_desc_secondary_tag_item is invalid. Received: " + tag);
          }
          case 326: {
            if ("layout/view_last_play_bottom_layout_0".equals(tag)) {
              return new ViewLastPlayBottomLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_last_play_bottom_layout is invalid. Received: " + tag);
          }
          case 327: {
            if ("layout/vip_coupon_list_dialog_0".equals(tag)) {
              return new VipCouponListDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_coupon_list_dialog is invalid. Received: " + tag);
          }
          case 328: {
            if ("layout/welfare_circle_0".equals(tag)) {
              return new WelfareCircleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for welfare_circle is invalid. Received: " + tag);
          }
          case 329: {
            if ("layout/widget_reward_float_0".equals(tag)) {
              return new WidgetRewardFloatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for widget_reward_float is invalid. Received: " + tag);
          }
          case 330: {
            if ("layout/withdraw_stage_0".equals(tag)) {
              return new WithdrawStageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for withdraw_stage is invalid. Received: " + tag);
          }
    }
    // Reached only for ids this method does not cover, including any id below 301 or above 330.
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Whatever sKeys holds for localId is returned unchanged. No default name is substituted here
    // for an id it lacks.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the five mappers added below. Adding a dependency without raising it still
    // works, only with one regrowth of the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A new instance of each dependency mapper is created on every call. Nothing here caches the
    // list, so callers that need one set of instances must keep the result themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    return result;
  }

}
