package com.jz.jzdj;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.FragmentFindBookBindingImpl;
import com.jz.jzdj.databinding.FragmentFindRankingBindingImpl;
import com.jz.jzdj.databinding.FragmentFindRankingListBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHotBindingImpl;
import com.jz.jzdj.databinding.FragmentMeBindingImpl;
import com.jz.jzdj.databinding.FragmentMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBindingImpl;
import com.jz.jzdj.databinding.FragmentMineLikeitBindingImpl;
import com.jz.jzdj.databinding.FragmentRankRuleBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchForecastBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchHomeBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBookBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchHomeBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSquareBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBookBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterSublistBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterSublistOperationBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsTipBindingImpl;
import com.jz.jzdj.databinding.FragmentWelfareWebBindingImpl;
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2BindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoEmptyBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2BindingImpl;
import com.jz.jzdj.databinding.HolderYoungModePlayBindingImpl;
import com.jz.jzdj.databinding.HotSplashActivityBindingImpl;
import com.jz.jzdj.databinding.ItemAllRankListSubTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionAllRanklistTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionCollectedBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2BindingImpl;
import com.jz.jzdj.databinding.ItemCollectionFindTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionTopVideosBindingImpl;
import com.jz.jzdj.databinding.ItemCountDescAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotTopVideosBindingImpl;

/**
 * This mapper turns a layout id together with the tag found on the inflated root view into the
 * matching binding instance. The method shown handles only ids 151..200. It keeps no state, so
 * calls from different threads do not affect one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 151..200 after checking the view's tag.
    public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case body either returns a new binding or throws, so no case can fall through into
        // the next. Each number must stay paired with the same layout name and binding class. If
        // two numbers were swapped, a view would be checked against the other layout's tag and
        // throw.
        switch(layoutId) {
        // Ids run 151..200 with no gaps, one per layout, in the order of the layout names. A new
        // layout in this range shifts the ids of every layout after it.
        case 151: {
            // The literal is the receiver of equals, so a null tag never throws a
            // NullPointerException here. It fails the match and ends in the
            // IllegalArgumentException below. Only an exact match passes: a tag with another
            // folder prefix or another suffix than "_0" is rejected even when the layout name
            // agrees.
            if ("layout/fragment_find_book_0".equals(tag)) {
                return new FragmentFindBookBindingImpl(component, view);
            }
            // The exception carries the received tag, so a mismatch report shows which layout the
            // view actually came from. For example, id 151 with tag "layout/fragment_me_0" is
            // rejected here even though that tag is valid for id 156.
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_find_book is invalid. Received: ", tag));
        }
        case 152: {
            if ("layout/fragment_find_ranking_0".equals(tag)) {
                return new FragmentFindRankingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_find_ranking is invalid. Received: ", tag));
        }
        case 153: {
            if ("layout/fragment_find_ranking_list_0".equals(tag)) {
                return new FragmentFindRankingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_find_ranking_list is invalid. Received: ", tag));
        }
        case 154: {
            if ("layout/fragment_home_video_history_0".equals(tag)) {
                return new FragmentHomeVideoHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_home_video_history is invalid. Received: ", tag));
        }
        case 155: {
            if ("layout/fragment_home_video_hot_0".equals(tag)) {
                return new FragmentHomeVideoHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_home_video_hot is invalid. Received: ", tag));
        }
        case 156: {
            if ("layout/fragment_me_0".equals(tag)) {
                return new FragmentMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_me is invalid. Received: ", tag));
        }
        case 157: {
            if ("layout/fragment_mine_appointment_0".equals(tag)) {
                return new FragmentMineAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_mine_appointment is invalid. Received: ", tag));
        }
        case 158: {
            if ("layout/fragment_mine_collect_book_0".equals(tag)) {
                return new FragmentMineCollectBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_mine_collect_book is invalid. Received: ", tag));
        }
        case 159: {
            if ("layout/fragment_mine_collect_theater_0".equals(tag)) {
                return new FragmentMineCollectTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_mine_collect_theater is invalid. Received: ", tag));
        }
        case 160: {
            if ("layout/fragment_mine_income_gold_0".equals(tag)) {
                return new FragmentMineIncomeGoldBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_mine_income_gold is invalid. Received: ", tag));
        }
        case 161: {
            if ("layout/fragment_mine_income_money_0".equals(tag)) {
                return new FragmentMineIncomeMoneyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_mine_income_money is invalid. Received: ", tag));
        }
        case 162: {
            if ("layout/fragment_mine_likeit_0".equals(tag)) {
                return new FragmentMineLikeitBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_mine_likeit is invalid. Received: ", tag));
        }
        case 163: {
            if ("layout/fragment_rank_rule_0".equals(tag)) {
                return new FragmentRankRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_rank_rule is invalid. Received: ", tag));
        }
        case 164: {
            if ("layout/fragment_search_forecast_0".equals(tag)) {
                return new FragmentSearchForecastBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_search_forecast is invalid. Received: ", tag));
        }
        // Worked example: id 165 with tag "layout/fragment_search_home_0" returns a
        // FragmentSearchHomeBindingImpl. Id 165 with "layout/fragment_search_result_0" throws,
        // even though that tag belongs to id 166.
        case 165: {
            if ("layout/fragment_search_home_0".equals(tag)) {
                return new FragmentSearchHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_search_home is invalid. Received: ", tag));
        }
        case 166: {
            if ("layout/fragment_search_result_0".equals(tag)) {
                return new FragmentSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_search_result is invalid. Received: ", tag));
        }
        case 167: {
            if ("layout/fragment_search_result_book_0".equals(tag)) {
                return new FragmentSearchResultBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_search_result_book is invalid. Received: ", tag));
        }
        // Id 166 expects the tag of fragment_search_result itself. A view carrying the tag of the
        // book or theater variant (ids 167 and 168) is rejected here, not redirected.
        case 168: {
            if ("layout/fragment_search_result_theater_0".equals(tag)) {
                return new FragmentSearchResultTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_search_result_theater is invalid. Received: ", tag));
        }
        case 169: {
            if ("layout/fragment_simple_search_forecast_0".equals(tag)) {
                return new FragmentSimpleSearchForecastBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_simple_search_forecast is invalid. Received: ", tag));
        }
        case 170: {
            if ("layout/fragment_simple_search_home_0".equals(tag)) {
                return new FragmentSimpleSearchHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_simple_search_home is invalid. Received: ", tag));
        }
        case 171: {
            if ("layout/fragment_simple_search_result_0".equals(tag)) {
                return new FragmentSimpleSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_simple_search_result is invalid. Received: ", tag));
        }
        case 172: {
            if ("layout/fragment_simple_search_result_theater_0".equals(tag)) {
                return new FragmentSimpleSearchResultTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_simple_search_result_theater is invalid. Received: ", tag));
        }
        case 173: {
            if ("layout/fragment_square_0".equals(tag)) {
                return new FragmentSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_square is invalid. Received: ", tag));
        }
        case 174: {
            if ("layout/fragment_theater_0".equals(tag)) {
                return new FragmentTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_theater is invalid. Received: ", tag));
        }
        case 175: {
            if ("layout/fragment_theater_book_0".equals(tag)) {
                return new FragmentTheaterBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_theater_book is invalid. Received: ", tag));
        }
        case 176: {
            if ("layout/fragment_theater_sublist_0".equals(tag)) {
                return new FragmentTheaterSublistBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_theater_sublist is invalid. Received: ", tag));
        }
        case 177: {
            if ("layout/fragment_theater_sublist_operation_0".equals(tag)) {
                return new FragmentTheaterSublistOperationBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_theater_sublist_operation is invalid. Received: ", tag));
        }
        case 178: {
            if ("layout/fragment_video_0".equals(tag)) {
                return new FragmentVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_video is invalid. Received: ", tag));
        }
        case 179: {
            if ("layout/fragment_vip_gifts_success_0".equals(tag)) {
                return new FragmentVipGiftsSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_vip_gifts_success is invalid. Received: ", tag));
        }
        case 180: {
            if ("layout/fragment_vip_gifts_tip_0".equals(tag)) {
                return new FragmentVipGiftsTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_vip_gifts_tip is invalid. Received: ", tag));
        }
        case 181: {
            if ("layout/fragment_welfare_web_0".equals(tag)) {
                return new FragmentWelfareWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for fragment_welfare_web is invalid. Received: ", tag));
        }
        // From this id on, the names change prefix from fragment_ to holder_, item_ and hot_. The
        // tag check works the same way for every prefix.
        case 182: {
            if ("layout/holder_play_simple_video_detail_0".equals(tag)) {
                return new HolderPlaySimpleVideoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_simple_video_detail is invalid. Received: ", tag));
        }
        // holder_play_video (183) sorts before holder_play_video_ad (184), so the shorter name
        // takes the lower id. The binding classes follow the layout names, not the order of the
        // imports.
        case 183: {
            if ("layout/holder_play_video_0".equals(tag)) {
                return new HolderPlayVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_video is invalid. Received: ", tag));
        }
        case 184: {
            if ("layout/holder_play_video_ad_0".equals(tag)) {
                return new HolderPlayVideoAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_video_ad is invalid. Received: ", tag));
        }
        case 185: {
            if ("layout/holder_play_video_detail_v2_0".equals(tag)) {
                return new HolderPlayVideoDetailV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_video_detail_v2 is invalid. Received: ", tag));
        }
        case 186: {
            if ("layout/holder_play_video_empty_0".equals(tag)) {
                return new HolderPlayVideoEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_video_empty is invalid. Received: ", tag));
        }
        case 187: {
            if ("layout/holder_play_video_recommend_ad_0".equals(tag)) {
                return new HolderPlayVideoRecommendAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_video_recommend_ad is invalid. Received: ", tag));
        }
        case 188: {
            if ("layout/holder_play_video_recommend_v2_0".equals(tag)) {
                return new HolderPlayVideoRecommendV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_play_video_recommend_v2 is invalid. Received: ", tag));
        }
        case 189: {
            if ("layout/holder_young_mode_play_0".equals(tag)) {
                return new HolderYoungModePlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for holder_young_mode_play is invalid. Received: ", tag));
        }
        case 190: {
            if ("layout/hot_splash_activity_0".equals(tag)) {
                return new HotSplashActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for hot_splash_activity is invalid. Received: ", tag));
        }
        case 191: {
            if ("layout/item_all_rank_list_sub_tab_0".equals(tag)) {
                return new ItemAllRankListSubTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_all_rank_list_sub_tab is invalid. Received: ", tag));
        }
        case 192: {
            if ("layout/item_collection_all_ranklist_0".equals(tag)) {
                return new ItemCollectionAllRanklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_collection_all_ranklist is invalid. Received: ", tag));
        }
        case 193: {
            if ("layout/item_collection_all_ranklist_tab_0".equals(tag)) {
                return new ItemCollectionAllRanklistTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_collection_all_ranklist_tab is invalid. Received: ", tag));
        }
        case 194: {
            if ("layout/item_collection_collected_0".equals(tag)) {
                return new ItemCollectionCollectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_collection_collected is invalid. Received: ", tag));
        }
        case 195: {
            if ("layout/item_collection_detail_videos_v2_0".equals(tag)) {
                return new ItemCollectionDetailVideosV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_collection_detail_videos_v2 is invalid. Received: ", tag));
        }
        case 196: {
            if ("layout/item_collection_find_tab_0".equals(tag)) {
                return new ItemCollectionFindTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_collection_find_tab is invalid. Received: ", tag));
        }
        case 197: {
            if ("layout/item_collection_top_videos_0".equals(tag)) {
                return new ItemCollectionTopVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_collection_top_videos is invalid. Received: ", tag));
        }
        case 198: {
            if ("layout/item_count_desc_all_ranklist_0".equals(tag)) {
                return new ItemCountDescAllRanklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_count_desc_all_ranklist is invalid. Received: ", tag));
        }
        case 199: {
            if ("layout/item_dialog_sign_in_task_normal_0".equals(tag)) {
                return new ItemDialogSignInTaskNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_dialog_sign_in_task_normal is invalid. Received: ", tag));
        }
        // This is the upper end of the method's range. Id 201 and above get no tag check here and
        // fall to the null return.
        case 200: {
            if ("layout/item_find_hot_top_videos_0".equals(tag)) {
                return new ItemFindHotTopVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.c("The tag for item_find_hot_top_videos is invalid. Received: ", tag));
        }
        }
        // Any layoutId outside 151..200 reaches this line, so callers must read null as "not
        // handled by this range" and try elsewhere, not as a failed bind. Null is also what comes
        // back for a negative or zero id.
        return null;
    }

}
