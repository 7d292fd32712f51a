package com.jz.jzdj;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.ItemFindHotVideosV2BindingImpl;
import com.jz.jzdj.databinding.ItemFindRankHeatBindingImpl;
import com.jz.jzdj.databinding.ItemFindRankPrimaryTabBindingImpl;
import com.jz.jzdj.databinding.ItemFindRankSubTabBindingImpl;
import com.jz.jzdj.databinding.ItemFindRankTagBindingImpl;
import com.jz.jzdj.databinding.ItemFindRecommendRankBindingImpl;
import com.jz.jzdj.databinding.ItemMainMenuInMainActBindingImpl;
import com.jz.jzdj.databinding.ItemMeBannerBindingImpl;
import com.jz.jzdj.databinding.ItemMessageCenterBindingImpl;
import com.jz.jzdj.databinding.ItemMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.ItemMineLikeitBindingImpl;
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredBindingImpl;
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredTitleBindingImpl;
import com.jz.jzdj.databinding.ItemRanklistSearchHomeBindingImpl;
import com.jz.jzdj.databinding.ItemReasonWithdrawFailDialogBindingImpl;
import com.jz.jzdj.databinding.ItemRecommendBannerBindingImpl;
import com.jz.jzdj.databinding.ItemRuleAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemRuleAllRanklistTabBindingImpl;
import com.jz.jzdj.databinding.ItemSearchForecastTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemSearchForecastWordBindingImpl;
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBindingImpl;
import com.jz.jzdj.databinding.ItemSearchHotTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemSearchResultBookBindingImpl;
import com.jz.jzdj.databinding.ItemSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterTabBindingImpl;
import com.jz.jzdj.databinding.ItemTagSubTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterAllRanklistTabBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRanklistSearchHomeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterSubTabInFilterDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterSubTabTitleInFilterDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabFindCollectionBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabSecondaryCate2BindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabSecondaryCateBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalWithVipBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistStaggeredTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistTitleBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistTopBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterUnlockRemind2BindingImpl;
import com.jz.jzdj.databinding.ItemVideoPlayBindingImpl;
import com.jz.jzdj.databinding.ItemVideoSimplePlayBindingImpl;
import com.jz.jzdj.databinding.LastPlayBottomLayoutBindingImpl;
import com.jz.jzdj.databinding.LayoutAutoBuyItemBindingImpl;
import com.jz.jzdj.databinding.LayoutDialogKanVerticalGoodsItemBindingImpl;

/**
 * Maps a layout id to the binding class for that layout. Only ids 201 through 250 are recognised
 * here, one per case with no gaps. Any other id makes createBindingForLayoutId return null rather
 * than throw, so callers must read null as "not a layout of this mapper" and not as a failed bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the generated binding for a layout id after checking the root view's tag.
  public static ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View root,
      int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall through into the next one
    // even though none has a break. A new case must keep that shape. If its tag check failed
    // without throwing, control would run into the following case and test that case's tag
    // instead.
    switch (layoutId) {
      // Ids rise by one from here in the order the layout names sort. For example,
      // item_theater_tab_secondary_cate takes 236 and item_theater_tab_secondary_cate2 takes 237.
      case 201:
      // The constant is on the left of equals, so a null tag gives false rather than a
      // NullPointerException. A null tag then reaches the throw below, whose message reads
      // "Received: null". The match is exact, including the "layout/" prefix and the "_0" suffix.
      // A view tagged "layout/item_find_hot_videos_v2" or "item_find_hot_videos_v2_0" is rejected.
      if ("layout/item_find_hot_videos_v2_0".equals(tag)) {
        // component and root go to the constructor as received. Nothing in this method checks
        // either of them for null.
        return new ItemFindHotVideosV2BindingImpl(component, root);
      }
      // A known id with the wrong tag fails loudly, whereas an unknown id returns null. This keeps
      // a root view whose tag names a different layout from being wrapped in this layout's binding
      // class. The message names the layout without the "layout/" prefix and "_0" suffix.
      throw new IllegalArgumentException("The tag for item_find_hot_videos_v2 is invalid. Received: " + tag);
      case 202:
      if ("layout/item_find_rank_heat_0".equals(tag)) {
        return new ItemFindRankHeatBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_find_rank_heat is invalid. Received: " + tag);
      case 203:
      if ("layout/item_find_rank_primary_tab_0".equals(tag)) {
        return new ItemFindRankPrimaryTabBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_find_rank_primary_tab is invalid. Received: " + tag);
      case 204:
      if ("layout/item_find_rank_sub_tab_0".equals(tag)) {
        return new ItemFindRankSubTabBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_find_rank_sub_tab is invalid. Received: " + tag);
      case 205:
      if ("layout/item_find_rank_tag_0".equals(tag)) {
        return new ItemFindRankTagBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_find_rank_tag is invalid. Received: " + tag);
      case 206:
      if ("layout/item_find_recommend_rank_0".equals(tag)) {
        return new ItemFindRecommendRankBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_find_recommend_rank is invalid. Received: " + tag);
      case 207:
      if ("layout/item_main_menu_in_main_act_0".equals(tag)) {
        return new ItemMainMenuInMainActBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_main_menu_in_main_act is invalid. Received: " + tag);
      case 208:
      if ("layout/item_me_banner_0".equals(tag)) {
        return new ItemMeBannerBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_me_banner is invalid. Received: " + tag);
      case 209:
      if ("layout/item_message_center_0".equals(tag)) {
        return new ItemMessageCenterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      case 210:
      if ("layout/item_mine_appointment_0".equals(tag)) {
        return new ItemMineAppointmentBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_mine_appointment is invalid. Received: " + tag);
      case 211:
      if ("layout/item_mine_likeit_0".equals(tag)) {
        return new ItemMineLikeitBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_mine_likeit is invalid. Received: " + tag);
      case 212:
      if ("layout/item_operation_tablist_staggered_0".equals(tag)) {
        return new ItemOperationTablistStaggeredBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_operation_tablist_staggered is invalid. Received: " + tag);
      case 213:
      if ("layout/item_operation_tablist_staggered_title_0".equals(tag)) {
        return new ItemOperationTablistStaggeredTitleBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_operation_tablist_staggered_title is invalid. Received: " + tag);
      case 214:
      if ("layout/item_ranklist_search_home_0".equals(tag)) {
        return new ItemRanklistSearchHomeBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_ranklist_search_home is invalid. Received: " + tag);
      case 215:
      if ("layout/item_reason_withdraw_fail_dialog_0".equals(tag)) {
        return new ItemReasonWithdrawFailDialogBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_reason_withdraw_fail_dialog is invalid. Received: " + tag);
      case 216:
      if ("layout/item_recommend_banner_0".equals(tag)) {
        return new ItemRecommendBannerBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
      case 217:
      if ("layout/item_rule_all_ranklist_0".equals(tag)) {
        return new ItemRuleAllRanklistBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_rule_all_ranklist is invalid. Received: " + tag);
      case 218:
      if ("layout/item_rule_all_ranklist_tab_0".equals(tag)) {
        return new ItemRuleAllRanklistTabBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_rule_all_ranklist_tab is invalid. Received: " + tag);
      case 219:
      if ("layout/item_search_forecast_theater_0".equals(tag)) {
        return new ItemSearchForecastTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_search_forecast_theater is invalid. Received: " + tag);
      case 220:
      if ("layout/item_search_forecast_word_0".equals(tag)) {
        return new ItemSearchForecastWordBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_search_forecast_word is invalid. Received: " + tag);
      case 221:
      if ("layout/item_search_hot_keywords_theater_tab_0".equals(tag)) {
        return new ItemSearchHotKeywordsTheaterTabBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_search_hot_keywords_theater_tab is invalid. Received: " + tag);
      case 222:
      if ("layout/item_search_hot_theater_0".equals(tag)) {
        return new ItemSearchHotTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_search_hot_theater is invalid. Received: " + tag);
      case 223:
      if ("layout/item_search_result_book_0".equals(tag)) {
        return new ItemSearchResultBookBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_search_result_book is invalid. Received: " + tag);
      case 224:
      if ("layout/item_search_result_theater_0".equals(tag)) {
        return new ItemSearchResultTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_search_result_theater is invalid. Received: " + tag);
      case 225:
      if ("layout/item_tag_all_ranklist_sub_list_theater_0".equals(tag)) {
        return new ItemTagAllRanklistSubListTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_tag_all_ranklist_sub_list_theater is invalid. Received: " + tag);
      case 226:
      if ("layout/item_tag_all_ranklist_sub_list_theater_tab_0".equals(tag)) {
        return new ItemTagAllRanklistSubListTheaterTabBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_tag_all_ranklist_sub_list_theater_tab is invalid. Received: " + tag);
      case 227:
      if ("layout/item_tag_sub_theater_0".equals(tag)) {
        return new ItemTagSubTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_tag_sub_theater is invalid. Received: " + tag);
      case 228:
      if ("layout/item_theater_all_ranklist_0".equals(tag)) {
        return new ItemTheaterAllRanklistBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_all_ranklist is invalid. Received: " + tag);
      case 229:
      if ("layout/item_theater_all_ranklist_tab_0".equals(tag)) {
        return new ItemTheaterAllRanklistTabBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_all_ranklist_tab is invalid. Received: " + tag);
      case 230:
      if ("layout/item_theater_num_chose_num_dialog_0".equals(tag)) {
        return new ItemTheaterNumChoseNumDialogBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_num_chose_num_dialog is invalid. Received: " + tag);
      case 231:
      if ("layout/item_theater_ranklist_search_home_0".equals(tag)) {
        return new ItemTheaterRanklistSearchHomeBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home is invalid. Received: " + tag);
      case 232:
      if ("layout/item_theater_recommend_chose_num_dialog_0".equals(tag)) {
        return new ItemTheaterRecommendChoseNumDialogBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_recommend_chose_num_dialog is invalid. Received: " + tag);
      case 233:
      if ("layout/item_theater_sub_tab_in_filter_dialog_0".equals(tag)) {
        return new ItemTheaterSubTabInFilterDialogBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_sub_tab_in_filter_dialog is invalid. Received: " + tag);
      case 234:
      if ("layout/item_theater_sub_tab_title_in_filter_dialog_0".equals(tag)) {
        return new ItemTheaterSubTabTitleInFilterDialogBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_sub_tab_title_in_filter_dialog is invalid. Received: " + tag);
      case 235:
      if ("layout/item_theater_tab_find_collection_0".equals(tag)) {
        return new ItemTheaterTabFindCollectionBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tab_find_collection is invalid. Received: " + tag);
      case 236:
      if ("layout/item_theater_tab_secondary_cate_0".equals(tag)) {
        return new ItemTheaterTabSecondaryCateBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tab_secondary_cate is invalid. Received: " + tag);
      case 237:
      // Id 237 with tag "layout/item_theater_tab_secondary_cate2_0" returns
      // ItemTheaterTabSecondaryCate2BindingImpl. The same id with
      // "layout/item_theater_tab_secondary_cate_0" throws, because that tag belongs to id 236.
      // Layout names that differ by one character are kept apart only by their id, so the id and
      // the tag in each case must change together.
      if ("layout/item_theater_tab_secondary_cate2_0".equals(tag)) {
        return new ItemTheaterTabSecondaryCate2BindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tab_secondary_cate2 is invalid. Received: " + tag);
      case 238:
      if ("layout/item_theater_tablist_normal_theater_0".equals(tag)) {
        return new ItemTheaterTablistNormalTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_normal_theater is invalid. Received: " + tag);
      case 239:
      if ("layout/item_theater_tablist_normal_with_vip_0".equals(tag)) {
        return new ItemTheaterTablistNormalWithVipBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_normal_with_vip is invalid. Received: " + tag);
      case 240:
      if ("layout/item_theater_tablist_staggered_theater_0".equals(tag)) {
        return new ItemTheaterTablistStaggeredTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_staggered_theater is invalid. Received: " + tag);
      case 241:
      if ("layout/item_theater_tablist_theme_0".equals(tag)) {
        return new ItemTheaterTablistThemeBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_theme is invalid. Received: " + tag);
      case 242:
      if ("layout/item_theater_tablist_theme_theater_0".equals(tag)) {
        return new ItemTheaterTablistThemeTheaterBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_theme_theater is invalid. Received: " + tag);
      case 243:
      if ("layout/item_theater_tablist_title_0".equals(tag)) {
        return new ItemTheaterTablistTitleBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_title is invalid. Received: " + tag);
      case 244:
      if ("layout/item_theater_tablist_top_0".equals(tag)) {
        return new ItemTheaterTablistTopBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tablist_top is invalid. Received: " + tag);
      case 245:
      if ("layout/item_theater_unlock_remind2_0".equals(tag)) {
        return new ItemTheaterUnlockRemind2BindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_unlock_remind2 is invalid. Received: " + tag);
      case 246:
      if ("layout/item_video_play_0".equals(tag)) {
        return new ItemVideoPlayBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
      case 247:
      if ("layout/item_video_simple_play_0".equals(tag)) {
        return new ItemVideoSimplePlayBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_video_simple_play is invalid. Received: " + tag);
      case 248:
      if ("layout/last_play_bottom_layout_0".equals(tag)) {
        return new LastPlayBottomLayoutBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for last_play_bottom_layout is invalid. Received: " + tag);
      case 249:
      if ("layout/layout_auto_buy_item_0".equals(tag)) {
        return new LayoutAutoBuyItemBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for layout_auto_buy_item is invalid. Received: " + tag);
      case 250:
      if ("layout/layout_dialog_kan_vertical_goods_item_0".equals(tag)) {
        return new LayoutDialogKanVerticalGoodsItemBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_kan_vertical_goods_item is invalid. Received: " + tag);
    }
    // Reached only when layoutId matched no case, since every matched case returns or throws
    // before the switch ends. For example, an id of 200 or 251 lands here and yields null without
    // looking at the tag.
    return null;
  }

}
