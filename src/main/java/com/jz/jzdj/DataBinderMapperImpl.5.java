package com.jz.jzdj;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutDialogVipRightsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentBookCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectBookMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentRecommendTitleItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFreeKbRecordItemBindingImpl;
import com.jz.jzdj.databinding.LayoutHotTagsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutKanVerticalGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutKbConsumptionRecordItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineBookCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectCollectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineIncomeItemCashBindingImpl;
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBindingImpl;
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNewRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNumKeyItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNumberFipperBindingImpl;
import com.jz.jzdj.databinding.LayoutNumberFipperItemBindingImpl;
import com.jz.jzdj.databinding.LayoutPlayletLikeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutRechargeKbRecordItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSchemeVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSchemeVipGoodsItemVBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemTopBindingImpl;
import com.jz.jzdj.databinding.LayoutTheaterTabMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipCouponItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipTipsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBindingImpl;
import com.jz.jzdj.databinding.LayoutYoungModeItemBindingImpl;
import com.jz.jzdj.databinding.PopupBarrageReportBindingImpl;
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBindingImpl;
import com.jz.jzdj.databinding.PopupEndingRecommandTheaterNewBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContainerBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContentPinWdigetSuccessBindingImpl;
import com.jz.jzdj.databinding.RankListItemLayoutBindingImpl;
import com.jz.jzdj.databinding.RankListItemTagLayoutBindingImpl;
import com.jz.jzdj.databinding.RecyclerItemCardBindingImpl;
import com.jz.jzdj.databinding.RecyclerItemCardEmptyBindingImpl;
import com.jz.jzdj.databinding.RecyclerItemCardManagerBindingImpl;
import com.jz.jzdj.databinding.RedPageReceiveViewBindingImpl;

/**
 * Binding factory for the fifty layouts numbered 251 to 300. Adding a layout here takes three
 * matching edits: a constant, an import of its binding class, and a case that checks the tag and
 * constructs that class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are the keys of the switch below and must stay unique, since a duplicate stops
   * the switch from compiling. Each one also needs its own case, or its ID falls through to the
   * null return.
   */
  private static final int LAYOUT_LAYOUTDIALOGVIPGOODSITEM = 251;

  private static final int LAYOUT_LAYOUTDIALOGVIPRIGHTSITEM = 252;

  private static final int LAYOUT_LAYOUTFRAGMENTBOOKCOLLECTITEM = 253;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTBOOKMOREITEM = 254;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTEMPTYITEM = 255;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTITEM = 256;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTMOREITEM = 257;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTIONITEM = 258;

  private static final int LAYOUT_LAYOUTFRAGMENTRECOMMENDITEM = 259;

  private static final int LAYOUT_LAYOUTFRAGMENTRECOMMENDTITLEITEM = 260;

  private static final int LAYOUT_LAYOUTFREEKBRECORDITEM = 261;

  private static final int LAYOUT_LAYOUTHOTTAGSITEM = 262;

  private static final int LAYOUT_LAYOUTKANVERTICALGOODSITEM = 263;

  private static final int LAYOUT_LAYOUTKBCONSUMPTIONRECORDITEM = 264;

  private static final int LAYOUT_LAYOUTMINEBOOKCOLLECTITEM = 265;

  private static final int LAYOUT_LAYOUTMINECOLLECTCOLLECTIONITEM = 266;

  private static final int LAYOUT_LAYOUTMINECOLLECTITEM = 267;

  private static final int LAYOUT_LAYOUTMINEINCOMEITEMCASH = 268;

  private static final int LAYOUT_LAYOUTMINEINCOMEITEMGOLD = 269;

  private static final int LAYOUT_LAYOUTNEWMECOLLECTITEM = 270;

  private static final int LAYOUT_LAYOUTNEWRECOMMENDITEM = 271;

  private static final int LAYOUT_LAYOUTNUMKEYITEM = 272;

  private static final int LAYOUT_LAYOUTNUMBERFIPPER = 273;

  private static final int LAYOUT_LAYOUTNUMBERFIPPERITEM = 274;

  private static final int LAYOUT_LAYOUTPLAYLETLIKEITEM = 275;

  private static final int LAYOUT_LAYOUTRECHARGEKBRECORDITEM = 276;

  private static final int LAYOUT_LAYOUTSCHEMEVIPGOODSITEM = 277;

  private static final int LAYOUT_LAYOUTSCHEMEVIPGOODSITEMV = 278;

  private static final int LAYOUT_LAYOUTSEARCHRESULTITEM = 279;

  private static final int LAYOUT_LAYOUTSEARCHRESULTMATCHITEM = 280;

  private static final int LAYOUT_LAYOUTSIMPLETHEATERITEM = 281;

  private static final int LAYOUT_LAYOUTSIMPLETHEATERITEMTOP = 282;

  private static final int LAYOUT_LAYOUTTHEATERTABMOREITEM = 283;

  private static final int LAYOUT_LAYOUTVIPCOUPONITEM = 284;

  private static final int LAYOUT_LAYOUTVIPGOODSITEM = 285;

  private static final int LAYOUT_LAYOUTVIPTIPSITEM = 286;

  private static final int LAYOUT_LAYOUTWITHDRAWALITEM = 287;

  private static final int LAYOUT_LAYOUTWITHDRAWSTAGEITEM = 288;

  private static final int LAYOUT_LAYOUTYOUNGMODEITEM = 289;

  private static final int LAYOUT_POPUPBARRAGEREPORT = 290;

  private static final int LAYOUT_POPUPBOTTOMRECOMMANDTHEATER = 291;

  private static final int LAYOUT_POPUPENDINGRECOMMANDTHEATERNEW = 292;

  private static final int LAYOUT_POPUPTOPMSGCONTAINER = 293;

  private static final int LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS = 294;

  private static final int LAYOUT_RANKLISTITEMLAYOUT = 295;

  private static final int LAYOUT_RANKLISTITEMTAGLAYOUT = 296;

  private static final int LAYOUT_RECYCLERITEMCARD = 297;

  private static final int LAYOUT_RECYCLERITEMCARDEMPTY = 298;

  private static final int LAYOUT_RECYCLERITEMCARDMANAGER = 299;

  private static final int LAYOUT_REDPAGERECEIVEVIEW = 300;

  // Maps layout IDs 251 to 300 to their binding implementations; throws when
  // the view's layout tag does not match, returns null for other IDs.
  public static ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels are the static final int constants above, which is what allows them in a
    // switch. Every case either returns a new binding or throws, so no case falls through into the
    // next one.
    switch(layoutId) {
      case  LAYOUT_LAYOUTDIALOGVIPGOODSITEM: {
        // The tag must equal this exact string. equals is called on the literal, so a null tag
        // gives false instead of a NullPointerException and reaches the throw below, whose message
        // then ends in "Received: null".
        if ("layout/layout_dialog_vip_goods_item_0".equals(tag)) {
          // The component and view go straight to the binding's constructor; this method keeps no
          // reference to either and creates a new binding on every call.
          return new LayoutDialogVipGoodsItemBindingImpl(component, view);
        }
        // The message names the layout and echoes the tag received. For example, a view from
        // layout_vip_goods_item passed with ID 251 reports "The tag for
        // layout_dialog_vip_goods_item is invalid. Received: layout/layout_vip_goods_item_0".
        throw new IllegalArgumentException("The tag for layout_dialog_vip_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGVIPRIGHTSITEM: {
        if ("layout/layout_dialog_vip_rights_item_0".equals(tag)) {
          return new LayoutDialogVipRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_rights_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTBOOKCOLLECTITEM: {
        // Only the tag ending in "_0" is accepted. A view tagged with any other suffix for the
        // same layout file is rejected by the throw below, even though the layout name matches.
        if ("layout/layout_fragment_book_collect_item_0".equals(tag)) {
          return new LayoutFragmentBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_book_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTBOOKMOREITEM: {
        if ("layout/layout_fragment_collect_book_more_item_0".equals(tag)) {
          return new LayoutFragmentCollectBookMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_book_more_item is invalid. Received: " + tag);
      }
      // The empty-state item is bound like every other entry. It still needs its own tag and
      // class, and returns a binding only when the tag matches.
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTEMPTYITEM: {
        if ("layout/layout_fragment_collect_empty_item_0".equals(tag)) {
          return new LayoutFragmentCollectEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTITEM: {
        if ("layout/layout_fragment_collect_item_0".equals(tag)) {
          return new LayoutFragmentCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTMOREITEM: {
        if ("layout/layout_fragment_collect_more_item_0".equals(tag)) {
          return new LayoutFragmentCollectMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTIONITEM: {
        if ("layout/layout_fragment_collection_item_0".equals(tag)) {
          return new LayoutFragmentCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTRECOMMENDITEM: {
        if ("layout/layout_fragment_recommend_item_0".equals(tag)) {
          return new LayoutFragmentRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTRECOMMENDTITLEITEM: {
        if ("layout/layout_fragment_recommend_title_item_0".equals(tag)) {
          return new LayoutFragmentRecommendTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFREEKBRECORDITEM: {
        if ("layout/layout_free_kb_record_item_0".equals(tag)) {
          return new LayoutFreeKbRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_kb_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTTAGSITEM: {
        if ("layout/layout_hot_tags_item_0".equals(tag)) {
          return new LayoutHotTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKANVERTICALGOODSITEM: {
        if ("layout/layout_kan_vertical_goods_item_0".equals(tag)) {
          return new LayoutKanVerticalGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kan_vertical_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKBCONSUMPTIONRECORDITEM: {
        if ("layout/layout_kb_consumption_record_item_0".equals(tag)) {
          return new LayoutKbConsumptionRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kb_consumption_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEBOOKCOLLECTITEM: {
        if ("layout/layout_mine_book_collect_item_0".equals(tag)) {
          return new LayoutMineBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_book_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINECOLLECTCOLLECTIONITEM: {
        if ("layout/layout_mine_collect_collection_item_0".equals(tag)) {
          return new LayoutMineCollectCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINECOLLECTITEM: {
        if ("layout/layout_mine_collect_item_0".equals(tag)) {
          return new LayoutMineCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEINCOMEITEMCASH: {
        if ("layout/layout_mine_income_item_cash_0".equals(tag)) {
          return new LayoutMineIncomeItemCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEINCOMEITEMGOLD: {
        if ("layout/layout_mine_income_item_gold_0".equals(tag)) {
          return new LayoutMineIncomeItemGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWMECOLLECTITEM: {
        if ("layout/layout_new_me_collect_item_0".equals(tag)) {
          return new LayoutNewMeCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_me_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWRECOMMENDITEM: {
        if ("layout/layout_new_recommend_item_0".equals(tag)) {
          return new LayoutNewRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNUMKEYITEM: {
        if ("layout/layout_num_key_item_0".equals(tag)) {
          return new LayoutNumKeyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_num_key_item is invalid. Received: " + tag);
      }
      // layout_number_fipper and layout_number_fipper_item are separate layouts with separate
      // constants, 273 and 274. The shorter tag does not match views of the longer one.
      case  LAYOUT_LAYOUTNUMBERFIPPER: {
        if ("layout/layout_number_fipper_0".equals(tag)) {
          return new LayoutNumberFipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_number_fipper is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNUMBERFIPPERITEM: {
        if ("layout/layout_number_fipper_item_0".equals(tag)) {
          return new LayoutNumberFipperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_number_fipper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLETLIKEITEM: {
        if ("layout/layout_playlet_like_item_0".equals(tag)) {
          return new LayoutPlayletLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlet_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECHARGEKBRECORDITEM: {
        if ("layout/layout_recharge_kb_record_item_0".equals(tag)) {
          return new LayoutRechargeKbRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recharge_kb_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEMEVIPGOODSITEM: {
        if ("layout/layout_scheme_vip_goods_item_0".equals(tag)) {
          return new LayoutSchemeVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scheme_vip_goods_item is invalid. Received: " + tag);
      }
      // The trailing "_v" makes this a separate layout from the one at 321. The two tags differ
      // only in that suffix, so a view from one passed with the other's ID throws instead of
      // building the wrong binding.
      case  LAYOUT_LAYOUTSCHEMEVIPGOODSITEMV: {
        if ("layout/layout_scheme_vip_goods_item_v_0".equals(tag)) {
          return new LayoutSchemeVipGoodsItemVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scheme_vip_goods_item_v is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTITEM: {
        if ("layout/layout_search_result_item_0".equals(tag)) {
          return new LayoutSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTMATCHITEM: {
        if ("layout/layout_search_result_match_item_0".equals(tag)) {
          return new LayoutSearchResultMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLETHEATERITEM: {
        if ("layout/layout_simple_theater_item_0".equals(tag)) {
          return new LayoutSimpleTheaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLETHEATERITEMTOP: {
        if ("layout/layout_simple_theater_item_top_0".equals(tag)) {
          return new LayoutSimpleTheaterItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHEATERTABMOREITEM: {
        if ("layout/layout_theater_tab_more_item_0".equals(tag)) {
          return new LayoutTheaterTabMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theater_tab_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPCOUPONITEM: {
        if ("layout/layout_vip_coupon_item_0".equals(tag)) {
          return new LayoutVipCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_coupon_item is invalid. Received: " + tag);
      }
      // layout_vip_goods_item (285) and layout_dialog_vip_goods_item (251) build different binding
      // classes. Swapping their IDs throws at the tag check rather than producing a mismatched
      // binding.
      case  LAYOUT_LAYOUTVIPGOODSITEM: {
        if ("layout/layout_vip_goods_item_0".equals(tag)) {
          return new LayoutVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPTIPSITEM: {
        if ("layout/layout_vip_tips_item_0".equals(tag)) {
          return new LayoutVipTipsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_tips_item is invalid. Received: " + tag);
      }
      // The tag keeps the file's spelling "with_drawal", while the constant reads
      // LAYOUTWITHDRAWALITEM. The constant name alone does not give the tag string, so copy the
      // tag from the layout file when editing.
      case  LAYOUT_LAYOUTWITHDRAWALITEM: {
        if ("layout/layout_with_drawal_item_0".equals(tag)) {
          return new LayoutWithDrawalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWSTAGEITEM: {
        if ("layout/layout_withdraw_stage_item_0".equals(tag)) {
          return new LayoutWithdrawStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_stage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYOUNGMODEITEM: {
        if ("layout/layout_young_mode_item_0".equals(tag)) {
          return new LayoutYoungModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_young_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBARRAGEREPORT: {
        if ("layout/popup_barrage_report_0".equals(tag)) {
          return new PopupBarrageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_barrage_report is invalid. Received: " + tag);
      }
      // "recommand" in the tag follows the layout file name. The tag must stay identical to the
      // file name, so the same spelling appears in the class, the constant and the message.
      case  LAYOUT_POPUPBOTTOMRECOMMANDTHEATER: {
        if ("layout/popup_bottom_recommand_theater_0".equals(tag)) {
          return new PopupBottomRecommandTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_recommand_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPENDINGRECOMMANDTHEATERNEW: {
        if ("layout/popup_ending_recommand_theater_new_0".equals(tag)) {
          return new PopupEndingRecommandTheaterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ending_recommand_theater_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTOPMSGCONTAINER: {
        if ("layout/popup_top_msg_container_0".equals(tag)) {
          return new PopupTopMsgContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_container is invalid. Received: " + tag);
      }
      // The tag, the error text and the class name all carry the layout file name exactly as it is
      // spelled, "pin_wdiget". Renaming the file means changing all three together, or every view
      // from it fails the tag check.
      case  LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS: {
        if ("layout/popup_top_msg_content_pin_wdiget_success_0".equals(tag)) {
          return new PopupTopMsgContentPinWdigetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_content_pin_wdiget_success is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMLAYOUT: {
        if ("layout/rank_list_item_layout_0".equals(tag)) {
          return new RankListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMTAGLAYOUT: {
        if ("layout/rank_list_item_tag_layout_0".equals(tag)) {
          return new RankListItemTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_tag_layout is invalid. Received: " + tag);
      }
      // equals compares the whole string, so "layout/recycler_item_card_empty_0" never matches
      // here even though it starts with the same text. The three card layouts at 297, 298 and 299
      // are told apart only by their own cases.
      case  LAYOUT_RECYCLERITEMCARD: {
        if ("layout/recycler_item_card_0".equals(tag)) {
          return new RecyclerItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCARDEMPTY: {
        if ("layout/recycler_item_card_empty_0".equals(tag)) {
          return new RecyclerItemCardEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_card_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCARDMANAGER: {
        if ("layout/recycler_item_card_manager_0".equals(tag)) {
          return new RecyclerItemCardManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_card_manager is invalid. Received: " + tag);
      }
      // ID 300 is the highest one handled here. Any layout numbered above it is never matched by
      // this switch and gets the null return.
      case  LAYOUT_REDPAGERECEIVEVIEW: {
        if ("layout/red_page_receive_view_0".equals(tag)) {
          return new RedPageReceiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_page_receive_view is invalid. Received: " + tag);
      }
    }
    // An ID outside 251 to 300 ends here with null instead of an exception. Callers can therefore
    // tell "not handled here" apart from "handled, but the view's tag was wrong".
    return null;
  }
}
