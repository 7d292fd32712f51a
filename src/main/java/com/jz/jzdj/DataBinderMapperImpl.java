/*
 * Resolves an inflated view to its data-binding class. A layout resource id is turned into a local
 * index from 1 to 336 through layoutIdLookup, the view's tag is checked against the one string
 * expected for that layout ("layout/<name>_0"), and the matching BindingImpl is constructed.
 * getDataBinder binds indices 1 to 100 itself and hands higher ones to one of five static group
 * methods, chosen by (index - 1) / 50. getLayoutId runs the reverse path, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through DataBindingBrIds. For every layout, the index in layoutIdLookup, its case
 * label and tag string in a binder method, and its key in sKeys must agree.
 */
package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.DialogNewVipBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipOrderBindingImpl;
import com.jz.jzdj.databinding.DialogPayTypeChooseBindingImpl;
import com.jz.jzdj.databinding.DialogPermissionAlertBindingImpl;
import com.jz.jzdj.databinding.DialogPhoneNumNoBindBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyCancleBindingImpl;
import com.jz.jzdj.databinding.DialogPwdPayBindingImpl;
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBindingImpl;
import com.jz.jzdj.databinding.DialogRenewalBackBindingImpl;
import com.jz.jzdj.databinding.DialogScoreBindingImpl;
import com.jz.jzdj.databinding.DialogScoreSimpleBindingImpl;
import com.jz.jzdj.databinding.DialogShareBindingImpl;
import com.jz.jzdj.databinding.DialogSignInBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskDailyBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBindingImpl;
import com.jz.jzdj.databinding.DialogSimpleModeBindingImpl;
import com.jz.jzdj.databinding.DialogSwipeLeftBindingImpl;
import com.jz.jzdj.databinding.DialogTeenagerModelBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterAdUnlockBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterAdUnlockNewBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterVipBackBindingImpl;
import com.jz.jzdj.databinding.DialogTodaytaskBindingImpl;
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogUnBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogUnWithDrawalBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVipBindingImpl;
import com.jz.jzdj.databinding.DialogVipCouponBindingImpl;
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipLuckyTheaterBindingImpl;
import com.jz.jzdj.databinding.DialogVipMergedBindingImpl;
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBindingImpl;
import com.jz.jzdj.databinding.DialogVipRightsBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterItemBindingImpl;
import com.jz.jzdj.databinding.DialogWidgetFailGuideBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBindingImpl;
import com.jz.jzdj.databinding.DialogWxNoPayBindingImpl;
import com.jz.jzdj.databinding.FragmentAllRankListCommonBindingImpl;
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTabBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentFindBindingImpl;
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
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the public instance methods below are overrides of
 * that base class. All lookup state is static, filled once when the class and its two nested
 * classes are initialised. Instances declare no fields, so any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by this mapper's local index. SparseIntArray.get answers
   * 0 for an absent key, which is why the indices start at 1: a result of 0 can then only mean the
   * layout is unknown here. The 330 is an initial capacity, not a limit; the static block stores
   * 336 entries and the array grows to hold them.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(330);


  static {
    // Indices 1 to 330 follow the alphabetical order of the layout names, and the index alone
    // decides which method binds a layout. activity_about_us at 1 is bound in the inline switch of
    // getDataBinder. A second put for the same resource id would replace the earlier index, since
    // SparseIntArray keeps one value per key.
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_about_us, 1);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_account_safe, 2);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_all_rank_list, 3);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_auto_buy_record, 4);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_bank_card_manager, 5);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_base_web, 6);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_collect_collected, 7);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_common_web, 8);
    // activity_debug takes 9 and dialog_debug_pwd_input takes 81. Both fall in the inline range,
    // so getDataBinder binds both itself, at case 9 and case 81.
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_debug, 9);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_edit_profile, 10);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_free_kb_record, 11);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_kb_consumption_record_activity, 12);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_likeit_appointment, 13);
    // activity_login at 14 and activity_login_verification_code at 15 share a prefix. They still
    // get separate indices and separate tag strings, and nothing in the lookup matches by prefix.
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_login, 14);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_login_verification_code, 15);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_logoff, 16);
    // activity_main is 17. Because 17 is no more than 100, getDataBinder resolves it at case 17 of
    // its own switch, without calling any group method.
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_main, 17);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_meal_web, 18);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_message, 19);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_mine_collect, 20);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_mine_history, 21);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_mine_income, 22);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_mine_interest_setting, 23);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_new_kb_recharge, 24);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_new_vip_pay_continue, 25);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_new_vip_recharge, 26);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_one_key_login, 27);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_operation_more_list, 28);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_pwd_setting, 29);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_pwd_setting_phone_code, 30);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_rank_list, 31);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_recharge_consumption_record, 32);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_recharge_kb_record, 33);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_scheme_page_vip_recharge, 34);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_search, 35);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_select_bank_card, 36);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_set_detail_list, 37);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_setting, 38);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_short_video, 39);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_simple, 40);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_simple_search, 41);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_simple_video, 42);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_speed_setting, 43);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_splash, 44);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_test_motion, 45);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_theater_detail, 46);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_upload_work, 47);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_video_collection_details, 48);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_vip_recharge_list, 49);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_vip_recharge_result, 50);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_vip_unite_pay_success, 51);
    // activity_welfare_web is 52 while fragment_welfare_web is 181. Layouts with similar names can
    // sit in different groups: 52 is bound inline, and (181 - 1) / 50 = 3 sends 181 to
    // createBinding2.
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_welfare_web, 52);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_with_drawal, 53);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_young_introduce, 54);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_young_mode, 55);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_young_open_success, 56);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_young_play_video, 57);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_young_reset_pwd_tip, 58);
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_young_set_password, 59);
    // barrage_report_item_layout at 60 starts the entries whose names do not begin with activity_.
    // Only the numeric index affects routing, so this change of naming changes nothing in how
    // these layouts are bound.
    layoutIdLookup.put(com.jz.dldj.R.layout.barrage_report_item_layout, 60);
    layoutIdLookup.put(com.jz.dldj.R.layout.bottom_barrage_layout, 61);
    layoutIdLookup.put(com.jz.dldj.R.layout.custom_tab_indicator_maintab_find, 62);
    layoutIdLookup.put(com.jz.dldj.R.layout.custom_tab_indicator_search_result, 63);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_ad_h5, 64);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_ad_reward, 65);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_add_fav, 66);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_app_market, 67);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_bank_card_pay_success, 68);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_barrage_input_layout, 69);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_barrage_report, 70);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_card_unbind, 71);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_change_bind_tip, 72);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_choose_img_pick_type, 73);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_coin_bag, 74);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_coin_box, 75);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_coin_new_user, 76);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_coin_new_user_succeed, 77);
    // dialog_common at 78 still lies in the inline range. A layout index moves out of that range
    // only if the layouts before it in alphabetical order push it past 100.
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_common, 78);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_daily_gold_tip, 79);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_date_pick, 80);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_debug_pwd_input, 81);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_delete, 82);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_deliver_user_login_successed, 83);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_delivery_user_tip, 84);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_first_vip_welfare_open, 85);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_full_mode, 86);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_gender_pick, 87);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_glide_welfare, 88);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_huawei_barrage_input_layout, 89);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_login, 90);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_login_check_privacy, 91);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_logout, 92);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_main_vip_box, 93);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_member_experience, 94);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_member_expire, 95);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_coin_charge, 96);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_login_guide, 97);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_recommend_video, 98);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_recommend_video_new, 99);
    // dialog_new_theater_detail at 100 is the last index that getDataBinder binds inline. Its case
    // 100 is the final label of the first switch.
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_theater_detail, 100);
    // dialog_new_vip at 101 is the first index handled outside getDataBinder: (101 - 1) / 50 = 2,
    // so it goes to bindingForLayouts101To150.
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_vip, 101);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_new_vip_order, 102);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_pay_type_choose, 103);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_permission_alert, 104);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_phone_num_no_bind, 105);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_privacy, 106);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_privacy_cancle, 107);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_pwd_pay, 108);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_recommend_widget_guide, 109);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_renewal_back, 110);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_score, 111);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_score_simple, 112);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_share, 113);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_sign_in, 114);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_sign_in_task_daily, 115);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_sign_in_task_newuser, 116);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_simple_mode, 117);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_swipe_left, 118);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_teenager_model, 119);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_theater_ad_unlock, 120);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_theater_ad_unlock_new, 121);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_theater_sub_tab_filter, 122);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_theater_vip_back, 123);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_todaytask, 124);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_two_vip_retrieve_goods, 125);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_un_bind_tip, 126);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_un_with_drawal, 127);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_video_lock_with_launch_vip, 128);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_video_lock_with_vip, 129);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_coupon, 130);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_final_retrieve_goods, 131);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_lucky_theater, 132);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_merged, 133);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_original_price_retrieve_goods, 134);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_retrieve_goods, 135);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_retrieve_normal, 136);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_rights, 137);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_theater, 138);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_vip_theater_item, 139);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_widget_fail_guide, 140);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_with_drawal_successed, 141);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_withdraw_fail_reason, 142);
    layoutIdLookup.put(com.jz.dldj.R.layout.dialog_wx_no_pay, 143);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_all_rank_list_common, 144);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_app_upgrade_layout, 145);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_collect, 146);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_collect_book, 147);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_collect_tab, 148);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_collect_theater, 149);
    // fragment_find at 150 still gives (150 - 1) / 50 = 2 by integer division. It therefore stays
    // with bindingForLayouts101To150, whose last label is case 150.
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_find, 150);
    // fragment_find_book at 151 gives (151 - 1) / 50 = 3, so createBinding2 binds it. This is the
    // first index of that method.
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_find_book, 151);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_find_ranking, 152);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_find_ranking_list, 153);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_home_video_history, 154);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_home_video_hot, 155);
    // fragment_me is 156. The tag "layout/fragment_me_0" leads through getLayoutId to this
    // resource id, and then through this table to 156.
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_me, 156);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_mine_appointment, 157);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_mine_collect_book, 158);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_mine_collect_theater, 159);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_mine_income_gold, 160);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_mine_income_money, 161);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_mine_likeit, 162);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_rank_rule, 163);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_search_forecast, 164);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_search_home, 165);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_search_result, 166);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_search_result_book, 167);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_search_result_theater, 168);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_simple_search_forecast, 169);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_simple_search_home, 170);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_simple_search_result, 171);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_simple_search_result_theater, 172);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_square, 173);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_theater, 174);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_theater_book, 175);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_theater_sublist, 176);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_theater_sublist_operation, 177);
    // fragment_video is 178 here, while fragment_video_follow is appended at 333. The two are
    // bound by different methods, createBinding2 and internalGetViewDataBinding0.
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_video, 178);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_vip_gifts_success, 179);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_vip_gifts_tip, 180);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_welfare_web, 181);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_simple_video_detail, 182);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_video, 183);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_video_ad, 184);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_video_detail_v2, 185);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_video_empty, 186);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_video_recommend_ad, 187);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_play_video_recommend_v2, 188);
    layoutIdLookup.put(com.jz.dldj.R.layout.holder_young_mode_play, 189);
    layoutIdLookup.put(com.jz.dldj.R.layout.hot_splash_activity, 190);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_all_rank_list_sub_tab, 191);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_collection_all_ranklist, 192);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_collection_all_ranklist_tab, 193);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_collection_collected, 194);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_collection_detail_videos_v2, 195);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_collection_find_tab, 196);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_collection_top_videos, 197);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_count_desc_all_ranklist, 198);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_dialog_sign_in_task_normal, 199);
    // item_find_hot_top_videos at 200: (200 - 1) / 50 = 3, so it is the last index of
    // createBinding2.
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_hot_top_videos, 200);
    // item_find_hot_videos_v2 at 201: (201 - 1) / 50 = 4, so createBindingForLayoutId binds it.
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_hot_videos_v2, 201);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_rank_heat, 202);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_rank_primary_tab, 203);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_rank_sub_tab, 204);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_rank_tag, 205);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_find_recommend_rank, 206);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_main_menu_in_main_act, 207);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_me_banner, 208);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_message_center, 209);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_mine_appointment, 210);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_mine_likeit, 211);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_operation_tablist_staggered, 212);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_operation_tablist_staggered_title, 213);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_ranklist_search_home, 214);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_reason_withdraw_fail_dialog, 215);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_recommend_banner, 216);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_rule_all_ranklist, 217);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_rule_all_ranklist_tab, 218);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_search_forecast_theater, 219);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_search_forecast_word, 220);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_search_hot_keywords_theater_tab, 221);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_search_hot_theater, 222);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_search_result_book, 223);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_search_result_theater, 224);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_tag_all_ranklist_sub_list_theater, 225);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_tag_all_ranklist_sub_list_theater_tab, 226);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_tag_sub_theater, 227);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_all_ranklist, 228);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_all_ranklist_tab, 229);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_num_chose_num_dialog, 230);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_ranklist_search_home, 231);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_recommend_chose_num_dialog, 232);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_sub_tab_in_filter_dialog, 233);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_sub_tab_title_in_filter_dialog, 234);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tab_find_collection, 235);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tab_secondary_cate, 236);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tab_secondary_cate2, 237);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_normal_theater, 238);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_normal_with_vip, 239);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_staggered_theater, 240);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_theme, 241);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_theme_theater, 242);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_title, 243);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_tablist_top, 244);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_theater_unlock_remind2, 245);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_video_play, 246);
    layoutIdLookup.put(com.jz.dldj.R.layout.item_video_simple_play, 247);
    layoutIdLookup.put(com.jz.dldj.R.layout.last_play_bottom_layout, 248);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_auto_buy_item, 249);
    // layout_dialog_kan_vertical_goods_item at 250: (250 - 1) / 50 = 4, so it is the last case of
    // createBindingForLayoutId.
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_dialog_kan_vertical_goods_item, 250);
    // layout_dialog_vip_goods_item at 251: (251 - 1) / 50 = 5. It is bound by
    // createBinding251To300 under the constant LAYOUT_LAYOUTDIALOGVIPGOODSITEM, which repeats 251,
    // so a renumbering must change both values.
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_dialog_vip_goods_item, 251);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_dialog_vip_rights_item, 252);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_book_collect_item, 253);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_collect_book_more_item, 254);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_collect_empty_item, 255);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_collect_item, 256);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_collect_more_item, 257);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_collection_item, 258);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_recommend_item, 259);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_fragment_recommend_title_item, 260);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_free_kb_record_item, 261);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_hot_tags_item, 262);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_kan_vertical_goods_item, 263);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_kb_consumption_record_item, 264);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_mine_book_collect_item, 265);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_mine_collect_collection_item, 266);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_mine_collect_item, 267);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_mine_income_item_cash, 268);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_mine_income_item_gold, 269);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_new_me_collect_item, 270);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_new_recommend_item, 271);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_num_key_item, 272);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_number_fipper, 273);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_number_fipper_item, 274);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_playlet_like_item, 275);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_recharge_kb_record_item, 276);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_scheme_vip_goods_item, 277);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_scheme_vip_goods_item_v, 278);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_search_result_item, 279);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_search_result_match_item, 280);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_simple_theater_item, 281);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_simple_theater_item_top, 282);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_theater_tab_more_item, 283);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_vip_coupon_item, 284);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_vip_goods_item, 285);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_vip_tips_item, 286);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_with_drawal_item, 287);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_withdraw_stage_item, 288);
    layoutIdLookup.put(com.jz.dldj.R.layout.layout_young_mode_item, 289);
    layoutIdLookup.put(com.jz.dldj.R.layout.popup_barrage_report, 290);
    layoutIdLookup.put(com.jz.dldj.R.layout.popup_bottom_recommand_theater, 291);
    layoutIdLookup.put(com.jz.dldj.R.layout.popup_ending_recommand_theater_new, 292);
    layoutIdLookup.put(com.jz.dldj.R.layout.popup_top_msg_container, 293);
    layoutIdLookup.put(com.jz.dldj.R.layout.popup_top_msg_content_pin_wdiget_success, 294);
    layoutIdLookup.put(com.jz.dldj.R.layout.rank_list_item_layout, 295);
    layoutIdLookup.put(com.jz.dldj.R.layout.rank_list_item_tag_layout, 296);
    layoutIdLookup.put(com.jz.dldj.R.layout.recycler_item_card, 297);
    layoutIdLookup.put(com.jz.dldj.R.layout.recycler_item_card_empty, 298);
    layoutIdLookup.put(com.jz.dldj.R.layout.recycler_item_card_manager, 299);
    // red_page_receive_view at 300: (300 - 1) / 50 = 5, the last index of createBinding251To300,
    // matching LAYOUT_REDPAGERECEIVEVIEW.
    layoutIdLookup.put(com.jz.dldj.R.layout.red_page_receive_view, 300);
    // renewal_detail_activity at 301: (301 - 1) / 50 = 6, so internalGetViewDataBinding0 binds it
    // and every later index.
    layoutIdLookup.put(com.jz.dldj.R.layout.renewal_detail_activity, 301);
    layoutIdLookup.put(com.jz.dldj.R.layout.setting_interest_cate_title, 302);
    layoutIdLookup.put(com.jz.dldj.R.layout.setting_interest_gender_item, 303);
    layoutIdLookup.put(com.jz.dldj.R.layout.setting_interest_gender_title, 304);
    layoutIdLookup.put(com.jz.dldj.R.layout.setting_interest_item_layout, 305);
    layoutIdLookup.put(com.jz.dldj.R.layout.share_dialog_bottom_menu_item, 306);
    layoutIdLookup.put(com.jz.dldj.R.layout.simple_barrage_layout, 307);
    layoutIdLookup.put(com.jz.dldj.R.layout.simple_barrage_layout_v2, 308);
    layoutIdLookup.put(com.jz.dldj.R.layout.speed_menu_item_layout, 309);
    layoutIdLookup.put(com.jz.dldj.R.layout.speed_menu_layout, 310);
    layoutIdLookup.put(com.jz.dldj.R.layout.speed_setting_item_layout, 311);
    layoutIdLookup.put(com.jz.dldj.R.layout.status_layout_empty_common_item, 312);
    layoutIdLookup.put(com.jz.dldj.R.layout.status_layout_loading_default_item, 313);
    layoutIdLookup.put(com.jz.dldj.R.layout.tag_search_history, 314);
    layoutIdLookup.put(com.jz.dldj.R.layout.tag_search_hot_word, 315);
    layoutIdLookup.put(com.jz.dldj.R.layout.theater_detail_unlock_view, 316);
    layoutIdLookup.put(com.jz.dldj.R.layout.theater_tab_grid_item_sub, 317);
    layoutIdLookup.put(com.jz.dldj.R.layout.theater_tab_scroll_item, 318);
    layoutIdLookup.put(com.jz.dldj.R.layout.theater_tab_scroll_item_sub, 319);
    layoutIdLookup.put(com.jz.dldj.R.layout.theater_tabbar_tab_item, 320);
    layoutIdLookup.put(com.jz.dldj.R.layout.toast_collect_collection_success, 321);
    layoutIdLookup.put(com.jz.dldj.R.layout.toast_follow_task_complete, 322);
    layoutIdLookup.put(com.jz.dldj.R.layout.toast_today_task_ad_complete, 323);
    layoutIdLookup.put(com.jz.dldj.R.layout.toast_vip, 324);
    layoutIdLookup.put(com.jz.dldj.R.layout.video_desc_secondary_tag_item, 325);
    layoutIdLookup.put(com.jz.dldj.R.layout.view_last_play_bottom_layout, 326);
    layoutIdLookup.put(com.jz.dldj.R.layout.vip_coupon_list_dialog, 327);
    layoutIdLookup.put(com.jz.dldj.R.layout.welfare_circle, 328);
    layoutIdLookup.put(com.jz.dldj.R.layout.widget_reward_float, 329);
    // withdraw_stage at 330 closes the alphabetical run: (330 - 1) / 50 = 6, so it is bound in
    // internalGetViewDataBinding0 like 301 to 329.
    layoutIdLookup.put(com.jz.dldj.R.layout.withdraw_stage, 330);
    // Appended after the alphabetical run so no other layout's number moves.
    layoutIdLookup.put(com.jz.dldj.R.layout.activity_theater_hot, 331);
    // fragment_search at 332 gives (332 - 1) / 50 = 6, the same group as 331. That method can take
    // indices up to 350. At 351 the quotient becomes 7, which has no case in getDataBinder and
    // yields null.
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_search, 332);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_video_follow, 333);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_home_tab, 334);
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_home_video_all, 335);
    // fragment_all at 336 is the highest index. A new layout would take 337 and would need three
    // things: this put, a case 337 in internalGetViewDataBinding0 with its tag string, and an
    // sKeys entry so getLayoutId knows its tag.
    layoutIdLookup.put(com.jz.dldj.R.layout.fragment_all, 336);
  }




  /**
   * Turns a resource id and one root view into a binding. It returns null when layoutId is absent
   * from layoutIdLookup. For any index 1 to 336 it either returns a new BindingImpl or throws,
   * because every such index has a case whose only exits are return and throw. Example:
   * activity_login maps to 14, the view's tag must be "layout/activity_login_0", and an
   * ActivityLoginBindingImpl is built from bindingComponent and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id never put in the table, whether from another module or none at all, yields 0
    // here.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only a positive index goes on, so an unknown layout gives null rather than an exception, and
    // its view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once. The same object is tested by whichever case runs, and it is passed
      // on as the tag parameter of a group method, so no group method reads the view again.
      final Object tag = view.getTag();
      // A null tag fails for every known layout before the index is examined, so even a layout
      // whose binding would otherwise be built throws RuntimeException. Unknown layouts never get
      // this far.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices 1 to 100 are bound inline. Each case compares the tag with its one expected
      // string. An equal String builds the binding; anything else, including a tag of another
      // type, throws IllegalArgumentException naming the layout and the tag received. No case
      // falls through to the dispatch switch below.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the literal, not on the tag, so the comparison itself cannot throw
          // for any tag object. A tag that does not match simply leads to the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // The received tag is appended by string concatenation, so a non-String tag appears
          // through its toString(). The message then shows which tag came with index 1.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_all_rank_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAllRankListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_rank_list is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_auto_buy_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityAutoBuyRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_buy_record is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_bank_card_manager_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityBankCardManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_manager is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityBaseWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_collect_collected_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityCollectCollectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_collected is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityCommonWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case 9: {
          // A view inflated from activity_debug carries "layout/activity_debug_0". Its id routes
          // here, to case 9, and not to dialog_debug_pwd_input at 81, because routing depends on
          // the index, not on the name.
          if ("layout/activity_debug_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityDebugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_free_kb_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityFreeKbRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_kb_record is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_kb_consumption_record_activity_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kb_consumption_record_activity is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_likeit_appointment_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLikeitAppointmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_likeit_appointment is invalid. Received: " + tag);
        }
        case 14: {
          // Matching is exact. A view tagged "layout/activity_login_verification_code_0" but
          // passed with activity_login's resource id shares the prefix yet fails here and throws.
          // Its own id would have routed to case 15.
          if ("layout/activity_login_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 15: {
          // Index 15 expects the longer tag. The reverse mix-up, an activity_login view sent with
          // this layout's id, also throws, because the strings differ.
          if ("layout/activity_login_verification_code_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLoginVerificationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verification_code is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityLogoffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case 17: {
          // activity_main's binding is created here. Each call builds a new
          // ActivityMainBindingImpl; nothing in this mapper caches or reuses bindings.
          if ("layout/activity_main_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_meal_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMealWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_web is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_message_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_mine_history_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_history is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_mine_income_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineIncomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_mine_interest_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityMineInterestSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_interest_setting is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_new_kb_recharge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityNewKbRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_kb_recharge is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_new_vip_pay_continue_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityNewVipPayContinueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip_pay_continue is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_new_vip_recharge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityNewVipRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip_recharge is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_one_key_login_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityOneKeyLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_operation_more_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityOperationMoreListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_more_list is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_pwd_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityPwdSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_setting is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_pwd_setting_phone_code_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityPwdSettingPhoneCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_setting_phone_code is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_rank_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityRankListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_recharge_consumption_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityRechargeConsumptionRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_consumption_record is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_recharge_kb_record_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityRechargeKbRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_kb_record is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_scheme_page_vip_recharge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySchemePageVipRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme_page_vip_recharge is invalid. Received: " + tag);
        }
        case 35: {
          // activity_search is 35 while fragment_search is 332. A tag "layout/fragment_search_0"
          // under this index throws, even though both layouts are known to the mapper.
          if ("layout/activity_search_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_select_bank_card_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySelectBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank_card is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_set_detail_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySetDetailListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_detail_list is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_short_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityShortVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
        }
        case 40: {
          // activity_simple at 40 is followed by activity_simple_search at 41 and
          // activity_simple_video at 42. Each expects only its own tag, so the three cannot stand
          // in for one another.
          if ("layout/activity_simple_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_simple_search_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySimpleSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_search is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_simple_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySimpleVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_video is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_speed_setting_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySpeedSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_setting is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_test_motion_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityTestMotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_motion is invalid. Received: " + tag);
        }
        case 46: {
          // activity_theater_detail at 46 and dialog_new_theater_detail at 100 are both bound
          // inline but expect different tags.
          if ("layout/activity_theater_detail_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityTheaterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_theater_detail is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_upload_work_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityUploadWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_work is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_video_collection_details_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_collection_details is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_vip_recharge_list_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVipRechargeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge_list is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_vip_recharge_result_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVipRechargeResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge_result is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/activity_vip_unite_pay_success_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityVipUnitePaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_unite_pay_success is invalid. Received: " + tag);
        }
        case 52: {
          // activity_welfare_web is bound here inline. The similarly named fragment_welfare_web is
          // reached only through createBinding2.
          if ("layout/activity_welfare_web_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_with_drawal_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_young_introduce_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungIntroduceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_introduce is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_young_mode_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_young_open_success_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungOpenSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_open_success is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_young_play_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungPlayVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_play_video is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_young_reset_pwd_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungResetPwdTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_reset_pwd_tip is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_young_set_password_0".equals(tag)) {
            return new com.jz.jzdj.databinding.ActivityYoungSetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_set_password is invalid. Received: " + tag);
        }
        case 60: {
          // barrage_report_item_layout at 60, dialog_barrage_report at 70 and popup_barrage_report
          // at 290 share words but are three layouts. The first two are bound inline; the third is
          // bound in createBinding251To300.
          if ("layout/barrage_report_item_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.BarrageReportItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for barrage_report_item_layout is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/bottom_barrage_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.BottomBarrageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_barrage_layout is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/custom_tab_indicator_maintab_find_0".equals(tag)) {
            return new com.jz.jzdj.databinding.CustomTabIndicatorMaintabFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_indicator_maintab_find is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/custom_tab_indicator_search_result_0".equals(tag)) {
            return new com.jz.jzdj.databinding.CustomTabIndicatorSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_indicator_search_result is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/dialog_ad_h5_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAdH5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_h5 is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/dialog_ad_reward_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAdRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_reward is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/dialog_add_fav_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAddFavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/dialog_app_market_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogAppMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_market is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/dialog_bank_card_pay_success_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogBankCardPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_card_pay_success is invalid. Received: " + tag);
        }
        case 69: {
          // dialog_barrage_input_layout at 69 and dialog_huawei_barrage_input_layout at 89 have
          // separate tags. A view from one cannot be bound under the other's id.
          if ("layout/dialog_barrage_input_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogBarrageInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barrage_input_layout is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/dialog_barrage_report_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogBarrageReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barrage_report is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/dialog_card_unbind_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCardUnbindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_unbind is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/dialog_change_bind_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogChangeBindTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_bind_tip is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/dialog_choose_img_pick_type_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogChooseImgPickTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_img_pick_type is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/dialog_coin_bag_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinBagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/dialog_coin_box_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/dialog_coin_new_user_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/dialog_coin_new_user_succeed_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCoinNewUserSucceedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_new_user_succeed is invalid. Received: " + tag);
        }
        case 78: {
          // dialog_common at 78 follows the same rule as every inline case: the tag must equal
          // "layout/dialog_common_0" exactly, with no trimming or case folding.
          if ("layout/dialog_common_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/dialog_daily_gold_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDailyGoldTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_gold_tip is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/dialog_date_pick_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDatePickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_pick is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/dialog_debug_pwd_input_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDebugPwdInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_pwd_input is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDeleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/dialog_deliver_user_login_successed_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deliver_user_login_successed is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/dialog_delivery_user_tip_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogDeliveryUserTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_user_tip is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/dialog_first_vip_welfare_open_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_vip_welfare_open is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/dialog_full_mode_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogFullModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_mode is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/dialog_gender_pick_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogGenderPickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_pick is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/dialog_glide_welfare_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogGlideWelfareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_glide_welfare is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/dialog_huawei_barrage_input_layout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_huawei_barrage_input_layout is invalid. Received: " + tag);
        }
        case 90: {
          // dialog_login at 90 and dialog_login_check_privacy at 91 are adjacent indices. As
          // everywhere, the whole tag string is compared, not a prefix.
          if ("layout/dialog_login_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/dialog_login_check_privacy_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogLoginCheckPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_check_privacy is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogLogoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/dialog_main_vip_box_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogMainVipBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_vip_box is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/dialog_member_experience_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogMemberExperienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_experience is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/dialog_member_expire_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogMemberExpireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_expire is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/dialog_new_coin_charge_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewCoinChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_coin_charge is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/dialog_new_login_guide_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewLoginGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_login_guide is invalid. Received: " + tag);
        }
        case 98: {
          // dialog_new_recommend_video at 98 expects its own tag. A view from
          // dialog_new_recommend_video_new, index 99, sent with this id throws, although its tag
          // begins the same way.
          if ("layout/dialog_new_recommend_video_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewRecommendVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_recommend_video is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/dialog_new_recommend_video_new_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewRecommendVideoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_recommend_video_new is invalid. Received: " + tag);
        }
        case 100: {
          // The last inline case. After this switch, an index from 1 to 100 has already returned
          // or thrown, so only indices 101 to 336 reach the dispatch below.
          if ("layout/dialog_new_theater_detail_0".equals(tag)) {
            return new com.jz.jzdj.databinding.DialogNewTheaterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_theater_detail is invalid. Received: " + tag);
        }
      }
      // Layouts past 100 are bound in groups of 50 by the other binder methods.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 2 covers 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2:
          return bindingForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 3 covers 151 to 200. For 175, (175 - 1) / 50 = 3 by integer division, so
        // createBinding2 receives it.
        case 3:
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 4 covers 201 to 250. For 226, (226 - 1) / 50 = 4, so createBindingForLayoutId
        // receives it.
        case 4:
          return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 5 covers 251 to 300. For 300, (300 - 1) / 50 = 5, not 6, which is why the
        // subtraction of 1 comes before the division.
        case 5:
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 6 covers 301 to 350, of which only 301 to 336 exist. For 336, (336 - 1) / 50 =
        // 6.
        case 6:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        // Quotients 0 and 1 never occur here, because indices 1 to 100 have already returned or
        // thrown. Quotients of 7 and above have no indices, so default leaves the switch and the
        // method ends with null.
        default:
          break;
      }
    }
    // Reached when layoutId is absent from layoutIdLookup or when the quotient has no case. A null
    // returned by a group method is passed back through the return in its case instead of arriving
    // here.
    return null;
  }

  /**
   * Overload for a layout whose root is a set of views. It returns null for a null or empty array.
   * Once the first view's tag has passed the null check it also returns null, so this overload
   * builds no binding for any layout in this mapper.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below: with no views there is no tag to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown resource id gives 0, and then the views
    // are not inspected.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on any later views in the array are not consulted.
      final Object tag = views[0].getTag();
      // A null tag still throws RuntimeException for a known layout, even though this method would
      // otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks, known layout or not, ends here with null.
    return null;
  }

  /**
   * Returns the R.layout resource id, not the local index. Passing that result to getDataBinder
   * does the second step, from resource id to index. Example: "layout/fragment_me_0" gives
   * R.layout.fragment_me, which layoutIdLookup maps to 156.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning 0 here means a null tag never reaches the map, whatever keys it holds, and does
    // not trigger initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that gets this far initialises InnerLayoutIdLookup and its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a tag it lacks, and that null becomes 0 here rather than being
    // unboxed, which would throw NullPointerException. A tag that differs from a key in any
    // character, such as "layout/fragment_me_1", is therefore reported as 0.
    return tmpVal == null ? 0 : tmpVal;
  }



  // Creates the binding for layout indices 101 to 150 after checking the view's tag.
  public static ViewDataBinding bindingForLayouts101To150(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // layoutIndex is the local index from layoutIdLookup, not a resource id. getDataBinder has
    // already rejected a null tag. The method is public and static, so a direct call can skip that
    // check; a null tag then fails the equals test and throws IllegalArgumentException with "null"
    // in its message.
    switch(layoutIndex) {
      case 101: {
        // Unlike the inline switch, the mismatch is tested first and thrown, so the constructor
        // below runs only with the expected tag. For every tag the outcome is the same as in
        // getDataBinder's own cases.
        if (!"layout/dialog_new_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_vip is invalid. Received: " + tag);
        }
        return new DialogNewVipBindingImpl(component, view);
      }
      case 102: {
        // dialog_new_vip at 101 and dialog_new_vip_order at 102 share a prefix. Only the exact
        // "layout/dialog_new_vip_order_0" passes here.
        if (!"layout/dialog_new_vip_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_vip_order is invalid. Received: " + tag);
        }
        return new DialogNewVipOrderBindingImpl(component, view);
      }
      case 103: {
        if (!"layout/dialog_pay_type_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay_type_choose is invalid. Received: " + tag);
        }
        return new DialogPayTypeChooseBindingImpl(component, view);
      }
      case 104: {
        if (!"layout/dialog_permission_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_permission_alert is invalid. Received: " + tag);
        }
        return new DialogPermissionAlertBindingImpl(component, view);
      }
      case 105: {
        if (!"layout/dialog_phone_num_no_bind_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_phone_num_no_bind is invalid. Received: " + tag);
        }
        return new DialogPhoneNumNoBindBindingImpl(component, view);
      }
      case 106: {
        // dialog_privacy at 106 and dialog_privacy_cancle at 107 are separate cases. A view from
        // 107 sent with 106's id fails here and is not bound as the shorter-named layout.
        if (!"layout/dialog_privacy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        return new DialogPrivacyBindingImpl(component, view);
      }
      case 107: {
        if (!"layout/dialog_privacy_cancle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_privacy_cancle is invalid. Received: " + tag);
        }
        return new DialogPrivacyCancleBindingImpl(component, view);
      }
      case 108: {
        if (!"layout/dialog_pwd_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pwd_pay is invalid. Received: " + tag);
        }
        return new DialogPwdPayBindingImpl(component, view);
      }
      case 109: {
        if (!"layout/dialog_recommend_widget_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recommend_widget_guide is invalid. Received: " + tag);
        }
        return new DialogRecommendWidgetGuideBindingImpl(component, view);
      }
      case 110: {
        if (!"layout/dialog_renewal_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_renewal_back is invalid. Received: " + tag);
        }
        return new DialogRenewalBackBindingImpl(component, view);
      }
      case 111: {
        // dialog_score at 111 and dialog_score_simple at 112 each demand their own tag. The order
        // of the cases follows the indices and does not affect which one matches.
        if (!"layout/dialog_score_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
        }
        return new DialogScoreBindingImpl(component, view);
      }
      case 112: {
        if (!"layout/dialog_score_simple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_score_simple is invalid. Received: " + tag);
        }
        return new DialogScoreSimpleBindingImpl(component, view);
      }
      case 113: {
        if (!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        return new DialogShareBindingImpl(component, view);
      }
      case 114: {
        // dialog_sign_in at 114 sits before dialog_sign_in_task_daily at 115 and
        // dialog_sign_in_task_newuser at 116. All three are reached by quotient 2 and told apart
        // only by index and tag.
        if (!"layout/dialog_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        return new DialogSignInBindingImpl(component, view);
      }
      case 115: {
        if (!"layout/dialog_sign_in_task_daily_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in_task_daily is invalid. Received: " + tag);
        }
        return new DialogSignInTaskDailyBindingImpl(component, view);
      }
      case 116: {
        if (!"layout/dialog_sign_in_task_newuser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in_task_newuser is invalid. Received: " + tag);
        }
        return new DialogSignInTaskNewuserBindingImpl(component, view);
      }
      case 117: {
        if (!"layout/dialog_simple_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_simple_mode is invalid. Received: " + tag);
        }
        return new DialogSimpleModeBindingImpl(component, view);
      }
      case 118: {
        if (!"layout/dialog_swipe_left_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_swipe_left is invalid. Received: " + tag);
        }
        return new DialogSwipeLeftBindingImpl(component, view);
      }
      case 119: {
        if (!"layout/dialog_teenager_model_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_teenager_model is invalid. Received: " + tag);
        }
        return new DialogTeenagerModelBindingImpl(component, view);
      }
      case 120: {
        // dialog_theater_ad_unlock at 120 and dialog_theater_ad_unlock_new at 121: the suffix
        // makes a different tag, so each layout binds only through its own index.
        if (!"layout/dialog_theater_ad_unlock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_ad_unlock is invalid. Received: " + tag);
        }
        return new DialogTheaterAdUnlockBindingImpl(component, view);
      }
      case 121: {
        if (!"layout/dialog_theater_ad_unlock_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_ad_unlock_new is invalid. Received: " + tag);
        }
        return new DialogTheaterAdUnlockNewBindingImpl(component, view);
      }
      case 122: {
        if (!"layout/dialog_theater_sub_tab_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_sub_tab_filter is invalid. Received: " + tag);
        }
        return new DialogTheaterSubTabFilterBindingImpl(component, view);
      }
      case 123: {
        if (!"layout/dialog_theater_vip_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_theater_vip_back is invalid. Received: " + tag);
        }
        return new DialogTheaterVipBackBindingImpl(component, view);
      }
      case 124: {
        if (!"layout/dialog_todaytask_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_todaytask is invalid. Received: " + tag);
        }
        return new DialogTodaytaskBindingImpl(component, view);
      }
      case 125: {
        if (!"layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_two_vip_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogTwoVipRetrieveGoodsBindingImpl(component, view);
      }
      case 126: {
        if (!"layout/dialog_un_bind_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_un_bind_tip is invalid. Received: " + tag);
        }
        return new DialogUnBindTipBindingImpl(component, view);
      }
      case 127: {
        if (!"layout/dialog_un_with_drawal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_un_with_drawal is invalid. Received: " + tag);
        }
        return new DialogUnWithDrawalBindingImpl(component, view);
      }
      case 128: {
        if (!"layout/dialog_video_lock_with_launch_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_launch_vip is invalid. Received: " + tag);
        }
        return new DialogVideoLockWithLaunchVipBindingImpl(component, view);
      }
      case 129: {
        if (!"layout/dialog_video_lock_with_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
        }
        return new DialogVideoLockWithVipBindingImpl(component, view);
      }
      case 130: {
        // dialog_vip_coupon at 130 is bound here, while layout_vip_coupon_item at 284 and
        // vip_coupon_list_dialog at 327 belong to later groups.
        if (!"layout/dialog_vip_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_coupon is invalid. Received: " + tag);
        }
        return new DialogVipCouponBindingImpl(component, view);
      }
      case 131: {
        if (!"layout/dialog_vip_final_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_final_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogVipFinalRetrieveGoodsBindingImpl(component, view);
      }
      case 132: {
        if (!"layout/dialog_vip_lucky_theater_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_lucky_theater is invalid. Received: " + tag);
        }
        return new DialogVipLuckyTheaterBindingImpl(component, view);
      }
      case 133: {
        if (!"layout/dialog_vip_merged_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_merged is invalid. Received: " + tag);
        }
        return new DialogVipMergedBindingImpl(component, view);
      }
      case 134: {
        if (!"layout/dialog_vip_original_price_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_original_price_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogVipOriginalPriceRetrieveGoodsBindingImpl(component, view);
      }
      case 135: {
        // dialog_vip_retrieve_goods at 135 and dialog_vip_retrieve_normal at 136 are neighbours. A
        // tag from either under the other's index throws.
        if (!"layout/dialog_vip_retrieve_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_retrieve_goods is invalid. Received: " + tag);
        }
        return new DialogVipRetrieveGoodsBindingImpl(component, view);
      }
      case 136: {
        if (!"layout/dialog_vip_retrieve_normal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_retrieve_normal is invalid. Received: " + tag);
        }
        return new DialogVipRetrieveNormalBindingImpl(component, view);
      }
      case 137: {
        if (!"layout/dialog_vip_rights_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_rights is invalid. Received: " + tag);
        }
        return new DialogVipRightsBindingImpl(component, view);
      }
      case 138: {
        // dialog_vip_theater at 138 and dialog_vip_theater_item at 139 differ only by the _item
        // part, which the exact comparison still detects.
        if (!"layout/dialog_vip_theater_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_theater is invalid. Received: " + tag);
        }
        return new DialogVipTheaterBindingImpl(component, view);
      }
      case 139: {
        if (!"layout/dialog_vip_theater_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_theater_item is invalid. Received: " + tag);
        }
        return new DialogVipTheaterItemBindingImpl(component, view);
      }
      case 140: {
        if (!"layout/dialog_widget_fail_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_widget_fail_guide is invalid. Received: " + tag);
        }
        return new DialogWidgetFailGuideBindingImpl(component, view);
      }
      case 141: {
        if (!"layout/dialog_with_drawal_successed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_with_drawal_successed is invalid. Received: " + tag);
        }
        return new DialogWithDrawalSuccessedBindingImpl(component, view);
      }
      case 142: {
        if (!"layout/dialog_withdraw_fail_reason_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_withdraw_fail_reason is invalid. Received: " + tag);
        }
        return new DialogWithdrawFailReasonBindingImpl(component, view);
      }
      case 143: {
        // dialog_wx_no_pay at 143 is the last dialog_ layout in this group; indices 144 to 150 are
        // fragment_ layouts bound by the same method.
        if (!"layout/dialog_wx_no_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_wx_no_pay is invalid. Received: " + tag);
        }
        return new DialogWxNoPayBindingImpl(component, view);
      }
      case 144: {
        if (!"layout/fragment_all_rank_list_common_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_all_rank_list_common is invalid. Received: " + tag);
        }
        return new FragmentAllRankListCommonBindingImpl(component, view);
      }
      case 145: {
        if (!"layout/fragment_app_upgrade_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_app_upgrade_layout is invalid. Received: " + tag);
        }
        return new FragmentAppUpgradeLayoutBindingImpl(component, view);
      }
      case 146: {
        // fragment_collect at 146 is followed by fragment_collect_book, fragment_collect_tab and
        // fragment_collect_theater at 147 to 149, four separate tags in a row.
        if (!"layout/fragment_collect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        return new FragmentCollectBindingImpl(component, view);
      }
      case 147: {
        if (!"layout/fragment_collect_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_book is invalid. Received: " + tag);
        }
        return new FragmentCollectBookBindingImpl(component, view);
      }
      case 148: {
        if (!"layout/fragment_collect_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_tab is invalid. Received: " + tag);
        }
        return new FragmentCollectTabBindingImpl(component, view);
      }
      case 149: {
        if (!"layout/fragment_collect_theater_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_theater is invalid. Received: " + tag);
        }
        return new FragmentCollectTheaterBindingImpl(component, view);
      }
      case 150: {
        // Case 150 is the top of this group. Index 151 would give a quotient of 3 in getDataBinder
        // and never come here.
        if (!"layout/fragment_find_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        return new FragmentFindBindingImpl(component, view);
      }
    }
    // Indices outside 101 to 150 reach this null. getDataBinder never passes them, so this happens
    // only on a direct call.
    return null;
  }

    // Creates the binding for layout indices 151..200 after checking the view's tag.
    public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Despite its name, layoutId here is the local index from layoutIdLookup, 151 to 200 when
        // called from getDataBinder, not an R.layout value.
        switch(layoutId) {
        case 151: {
            if ("layout/fragment_find_book_0".equals(tag)) {
                return new FragmentFindBookBindingImpl(component, view);
            }
            // The message is built by TextJoiner.join from the fixed prefix and the tag object.
            // The exception type and the point at which it is thrown are the same as in the other
            // groups.
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_find_book is invalid. Received: ", tag));
        }
        case 152: {
            if ("layout/fragment_find_ranking_0".equals(tag)) {
                return new FragmentFindRankingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_find_ranking is invalid. Received: ", tag));
        }
        case 153: {
            if ("layout/fragment_find_ranking_list_0".equals(tag)) {
                return new FragmentFindRankingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_find_ranking_list is invalid. Received: ", tag));
        }
        case 154: {
            // fragment_home_video_history at 154 and fragment_home_video_hot at 155 are bound
            // here, while fragment_home_video_all and fragment_home_tab were appended at 335 and
            // 334 and are bound in internalGetViewDataBinding0.
            if ("layout/fragment_home_video_history_0".equals(tag)) {
                return new FragmentHomeVideoHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_home_video_history is invalid. Received: ", tag));
        }
        case 155: {
            if ("layout/fragment_home_video_hot_0".equals(tag)) {
                return new FragmentHomeVideoHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_home_video_hot is invalid. Received: ", tag));
        }
        case 156: {
            // fragment_me at 156 is the index in the getLayoutId example. Its tag check here
            // closes that round trip from tag to resource id to index to binding.
            if ("layout/fragment_me_0".equals(tag)) {
                return new FragmentMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_me is invalid. Received: ", tag));
        }
        case 157: {
            if ("layout/fragment_mine_appointment_0".equals(tag)) {
                return new FragmentMineAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_mine_appointment is invalid. Received: ", tag));
        }
        case 158: {
            if ("layout/fragment_mine_collect_book_0".equals(tag)) {
                return new FragmentMineCollectBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_mine_collect_book is invalid. Received: ", tag));
        }
        case 159: {
            if ("layout/fragment_mine_collect_theater_0".equals(tag)) {
                return new FragmentMineCollectTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_mine_collect_theater is invalid. Received: ", tag));
        }
        case 160: {
            if ("layout/fragment_mine_income_gold_0".equals(tag)) {
                return new FragmentMineIncomeGoldBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_mine_income_gold is invalid. Received: ", tag));
        }
        case 161: {
            if ("layout/fragment_mine_income_money_0".equals(tag)) {
                return new FragmentMineIncomeMoneyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_mine_income_money is invalid. Received: ", tag));
        }
        case 162: {
            if ("layout/fragment_mine_likeit_0".equals(tag)) {
                return new FragmentMineLikeitBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_mine_likeit is invalid. Received: ", tag));
        }
        case 163: {
            if ("layout/fragment_rank_rule_0".equals(tag)) {
                return new FragmentRankRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_rank_rule is invalid. Received: ", tag));
        }
        case 164: {
            // fragment_search_forecast at 164 and fragment_simple_search_forecast at 169 are
            // distinct layouts. A view of one sent under the other's index fails the exact
            // comparison.
            if ("layout/fragment_search_forecast_0".equals(tag)) {
                return new FragmentSearchForecastBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_search_forecast is invalid. Received: ", tag));
        }
        case 165: {
            if ("layout/fragment_search_home_0".equals(tag)) {
                return new FragmentSearchHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_search_home is invalid. Received: ", tag));
        }
        case 166: {
            // fragment_search_result at 166 is followed by _book at 167 and _theater at 168, each
            // with its own tag and binding class.
            if ("layout/fragment_search_result_0".equals(tag)) {
                return new FragmentSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_search_result is invalid. Received: ", tag));
        }
        case 167: {
            if ("layout/fragment_search_result_book_0".equals(tag)) {
                return new FragmentSearchResultBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_search_result_book is invalid. Received: ", tag));
        }
        case 168: {
            if ("layout/fragment_search_result_theater_0".equals(tag)) {
                return new FragmentSearchResultTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_search_result_theater is invalid. Received: ", tag));
        }
        case 169: {
            if ("layout/fragment_simple_search_forecast_0".equals(tag)) {
                return new FragmentSimpleSearchForecastBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_simple_search_forecast is invalid. Received: ", tag));
        }
        case 170: {
            if ("layout/fragment_simple_search_home_0".equals(tag)) {
                return new FragmentSimpleSearchHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_simple_search_home is invalid. Received: ", tag));
        }
        case 171: {
            // fragment_simple_search_result at 171 and fragment_search_result at 166 are in the
            // same group but expect different tags.
            if ("layout/fragment_simple_search_result_0".equals(tag)) {
                return new FragmentSimpleSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_simple_search_result is invalid. Received: ", tag));
        }
        case 172: {
            if ("layout/fragment_simple_search_result_theater_0".equals(tag)) {
                return new FragmentSimpleSearchResultTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_simple_search_result_theater is invalid. Received: ", tag));
        }
        case 173: {
            if ("layout/fragment_square_0".equals(tag)) {
                return new FragmentSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_square is invalid. Received: ", tag));
        }
        case 174: {
            if ("layout/fragment_theater_0".equals(tag)) {
                return new FragmentTheaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_theater is invalid. Received: ", tag));
        }
        case 175: {
            if ("layout/fragment_theater_book_0".equals(tag)) {
                return new FragmentTheaterBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_theater_book is invalid. Received: ", tag));
        }
        case 176: {
            if ("layout/fragment_theater_sublist_0".equals(tag)) {
                return new FragmentTheaterSublistBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_theater_sublist is invalid. Received: ", tag));
        }
        case 177: {
            if ("layout/fragment_theater_sublist_operation_0".equals(tag)) {
                return new FragmentTheaterSublistOperationBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_theater_sublist_operation is invalid. Received: ", tag));
        }
        case 178: {
            // fragment_video at 178 is bound here, while fragment_video_follow at 333 is bound by
            // internalGetViewDataBinding0. The shared prefix has no bearing on routing.
            if ("layout/fragment_video_0".equals(tag)) {
                return new FragmentVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_video is invalid. Received: ", tag));
        }
        case 179: {
            if ("layout/fragment_vip_gifts_success_0".equals(tag)) {
                return new FragmentVipGiftsSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_vip_gifts_success is invalid. Received: ", tag));
        }
        case 180: {
            if ("layout/fragment_vip_gifts_tip_0".equals(tag)) {
                return new FragmentVipGiftsTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_vip_gifts_tip is invalid. Received: ", tag));
        }
        case 181: {
            if ("layout/fragment_welfare_web_0".equals(tag)) {
                return new FragmentWelfareWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for fragment_welfare_web is invalid. Received: ", tag));
        }
        case 182: {
            if ("layout/holder_play_simple_video_detail_0".equals(tag)) {
                return new HolderPlaySimpleVideoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_simple_video_detail is invalid. Received: ", tag));
        }
        case 183: {
            // holder_play_video at 183 and holder_play_video_ad at 184: each tag must match in
            // full, so an ad-holder view cannot be bound as the plain holder.
            if ("layout/holder_play_video_0".equals(tag)) {
                return new HolderPlayVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_video is invalid. Received: ", tag));
        }
        case 184: {
            if ("layout/holder_play_video_ad_0".equals(tag)) {
                return new HolderPlayVideoAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_video_ad is invalid. Received: ", tag));
        }
        case 185: {
            if ("layout/holder_play_video_detail_v2_0".equals(tag)) {
                return new HolderPlayVideoDetailV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_video_detail_v2 is invalid. Received: ", tag));
        }
        case 186: {
            if ("layout/holder_play_video_empty_0".equals(tag)) {
                return new HolderPlayVideoEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_video_empty is invalid. Received: ", tag));
        }
        case 187: {
            if ("layout/holder_play_video_recommend_ad_0".equals(tag)) {
                return new HolderPlayVideoRecommendAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_video_recommend_ad is invalid. Received: ", tag));
        }
        case 188: {
            if ("layout/holder_play_video_recommend_v2_0".equals(tag)) {
                return new HolderPlayVideoRecommendV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_play_video_recommend_v2 is invalid. Received: ", tag));
        }
        case 189: {
            if ("layout/holder_young_mode_play_0".equals(tag)) {
                return new HolderYoungModePlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for holder_young_mode_play is invalid. Received: ", tag));
        }
        case 190: {
            // hot_splash_activity at 190 sorts by name among the h entries, not among the
            // activity_ entries, so its index lies far from activity_splash at 44.
            if ("layout/hot_splash_activity_0".equals(tag)) {
                return new HotSplashActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for hot_splash_activity is invalid. Received: ", tag));
        }
        case 191: {
            if ("layout/item_all_rank_list_sub_tab_0".equals(tag)) {
                return new ItemAllRankListSubTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_all_rank_list_sub_tab is invalid. Received: ", tag));
        }
        case 192: {
            if ("layout/item_collection_all_ranklist_0".equals(tag)) {
                return new ItemCollectionAllRanklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_collection_all_ranklist is invalid. Received: ", tag));
        }
        case 193: {
            if ("layout/item_collection_all_ranklist_tab_0".equals(tag)) {
                return new ItemCollectionAllRanklistTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_collection_all_ranklist_tab is invalid. Received: ", tag));
        }
        case 194: {
            if ("layout/item_collection_collected_0".equals(tag)) {
                return new ItemCollectionCollectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_collection_collected is invalid. Received: ", tag));
        }
        case 195: {
            if ("layout/item_collection_detail_videos_v2_0".equals(tag)) {
                return new ItemCollectionDetailVideosV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_collection_detail_videos_v2 is invalid. Received: ", tag));
        }
        case 196: {
            if ("layout/item_collection_find_tab_0".equals(tag)) {
                return new ItemCollectionFindTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_collection_find_tab is invalid. Received: ", tag));
        }
        case 197: {
            if ("layout/item_collection_top_videos_0".equals(tag)) {
                return new ItemCollectionTopVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_collection_top_videos is invalid. Received: ", tag));
        }
        case 198: {
            if ("layout/item_count_desc_all_ranklist_0".equals(tag)) {
                return new ItemCountDescAllRanklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_count_desc_all_ranklist is invalid. Received: ", tag));
        }
        case 199: {
            if ("layout/item_dialog_sign_in_task_normal_0".equals(tag)) {
                return new ItemDialogSignInTaskNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_dialog_sign_in_task_normal is invalid. Received: ", tag));
        }
        case 200: {
            // Case 200 is the top of this group; (200 - 1) / 50 = 3, and 201 would already give 4.
            if ("layout/item_find_hot_top_videos_0".equals(tag)) {
                return new ItemFindHotTopVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.TextJoiner.join("The tag for item_find_hot_top_videos is invalid. Received: ", tag));
        }
        }
        // Indices outside 151 to 200 end here with null; only a direct call can supply them.
        return null;
    }


  // Creates the generated binding for a layout id after checking the root view's tag.
  public static ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View root,
      int layoutId, Object tag) {
    // Case labels carry no braces here. Each label still ends in a return or a throw, so none
    // falls into the next. root is the view whose tag getDataBinder has already read.
    switch (layoutId) {
      case 201:
      // Index 201 reaches here through (201 - 1) / 50 = 4. The tag check works as in the other
      // groups, with the match tested first.
      if ("layout/item_find_hot_videos_v2_0".equals(tag)) {
        return new ItemFindHotVideosV2BindingImpl(component, root);
      }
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
      // item_find_rank_primary_tab at 203 and item_find_rank_sub_tab at 204 differ in one word.
      // Only the exact tag for 204 passes here.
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
      // item_search_forecast_theater at 219 and item_search_forecast_word at 220 share the
      // forecast prefix and are told apart by tag alone.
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
      // item_tag_all_ranklist_sub_list_theater at 225 and its _tab variant at 226: the longer name
      // is a separate layout with its own tag and class.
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
      // item_theater_tab_secondary_cate at 236 and item_theater_tab_secondary_cate2 at 237 differ
      // only by the trailing 2, which the exact comparison still catches.
      if ("layout/item_theater_tab_secondary_cate_0".equals(tag)) {
        return new ItemTheaterTabSecondaryCateBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for item_theater_tab_secondary_cate is invalid. Received: " + tag);
      case 237:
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
      // item_video_play at 246 and item_video_simple_play at 247 are bound by separate classes;
      // neither tag is accepted for the other.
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
      // last_play_bottom_layout at 248 is bound here, while view_last_play_bottom_layout at 326
      // belongs to internalGetViewDataBinding0.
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
      // Case 250 is the top of this group, so layout_dialog_vip_goods_item at 251 goes to the next
      // method.
      if ("layout/layout_dialog_kan_vertical_goods_item_0".equals(tag)) {
        return new LayoutDialogKanVerticalGoodsItemBindingImpl(component, root);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_kan_vertical_goods_item is invalid. Received: " + tag);
    }
    // Indices outside 201 to 250 fall out of the switch to this null.
    return null;
  }

  /**
   * Named labels for indices 251 to 300, used only by createBinding251To300. Each must equal the
   * index layoutIdLookup stores for its layout; for example, 251 must stay
   * layout_dialog_vip_goods_item's index, or its tag would be checked under a different case.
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

  /**
   * LAYOUT_LAYOUTNUMBERFIPPER at 273 and LAYOUT_LAYOUTNUMBERFIPPERITEM at 274 follow
   * layout_number_fipper and layout_number_fipper_item, and keep the layout names' spelling.
   */
  private static final int LAYOUT_LAYOUTNUMBERFIPPER = 273;

  private static final int LAYOUT_LAYOUTNUMBERFIPPERITEM = 274;

  private static final int LAYOUT_LAYOUTPLAYLETLIKEITEM = 275;

  private static final int LAYOUT_LAYOUTRECHARGEKBRECORDITEM = 276;

  private static final int LAYOUT_LAYOUTSCHEMEVIPGOODSITEM = 277;

  /**
   * 278 belongs to layout_scheme_vip_goods_item_v, the entry after layout_scheme_vip_goods_item at
   * 277; the trailing V in the constant comes from the _v in that name.
   */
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

  /**
   * 300 is the last index this group covers, matching red_page_receive_view's entry in
   * layoutIdLookup.
   */
  private static final int LAYOUT_REDPAGERECEIVEVIEW = 300;

  // Maps layout IDs 251 to 300 to their binding implementations; throws when
  // the view's layout tag does not match, returns null for other IDs.
  public static ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Switching on the named constants compiles to the same integer cases as the literals in the
    // other methods. The layoutId passed in is the local index, 251 to 300 from getDataBinder.
    switch(layoutId) {
      case  LAYOUT_LAYOUTDIALOGVIPGOODSITEM: {
        // Index 251 arrives through (251 - 1) / 50 = 5. Here the tag is compared before anything
        // is built, as in the inline cases.
        if ("layout/layout_dialog_vip_goods_item_0".equals(tag)) {
          return new LayoutDialogVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGVIPRIGHTSITEM: {
        if ("layout/layout_dialog_vip_rights_item_0".equals(tag)) {
          return new LayoutDialogVipRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_rights_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTBOOKCOLLECTITEM: {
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
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTEMPTYITEM: {
        if ("layout/layout_fragment_collect_empty_item_0".equals(tag)) {
          return new LayoutFragmentCollectEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTITEM: {
        // layout_fragment_collect_item at 256 and layout_fragment_collect_more_item at 257 are
        // neighbours with separate tags, so the exact comparison keeps them apart.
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
        // layout_kan_vertical_goods_item at 263 is bound here, while
        // layout_dialog_kan_vertical_goods_item at 250 is bound by createBindingForLayoutId.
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
        // layout_mine_income_item_cash at 268 and layout_mine_income_item_gold at 269 differ only
        // in the last word of the tag.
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
      case  LAYOUT_LAYOUTNUMBERFIPPER: {
        // layout_number_fipper at 273 expects its own tag; a view from layout_number_fipper_item
        // at 274 fails here.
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
      case  LAYOUT_LAYOUTSCHEMEVIPGOODSITEMV: {
        // layout_scheme_vip_goods_item_v at 278 expects the tag with the _v suffix; the plain
        // variant at 277 does not pass.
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
      case  LAYOUT_LAYOUTWITHDRAWALITEM: {
        // layout_with_drawal_item at 287 and layout_withdraw_stage_item at 288 spell the word
        // differently. Each needs its own exact tag.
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
        // popup_barrage_report at 290 is the third barrage-report layout, after index 60 and index
        // 70, and the only one bound in this group.
        if ("layout/popup_barrage_report_0".equals(tag)) {
          return new PopupBarrageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_barrage_report is invalid. Received: " + tag);
      }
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
      case  LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS: {
        // popup_top_msg_content_pin_wdiget_success at 294 must be matched with the spelling used
        // in its tag, since the comparison is exact.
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
      case  LAYOUT_RECYCLERITEMCARD: {
        // recycler_item_card at 297, recycler_item_card_empty at 298 and
        // recycler_item_card_manager at 299 share a prefix but are three cases.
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
      case  LAYOUT_REDPAGERECEIVEVIEW: {
        // Case 300 is the top of this group; 301 gives (301 - 1) / 50 = 6 and goes to
        // internalGetViewDataBinding0.
        if ("layout/red_page_receive_view_0".equals(tag)) {
          return new RedPageReceiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_page_receive_view is invalid. Received: " + tag);
      }
    }
    // Indices outside 251 to 300 drop to this null.
    return null;
  }


  // Creates the binding for internal layout ids 301 to 330 after checking the view's tag.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the local index 301 to 336 when called from getDataBinder. This method also
    // covers the six layouts appended after the alphabetical run, so indices 331 to 336 have their
    // cases here.
    switch(internalId) {
          case 301: {
            // Index 301 arrives through (301 - 1) / 50 = 6, the highest quotient getDataBinder
            // dispatches.
            if ("layout/renewal_detail_activity_0".equals(tag)) {
              return new RenewalDetailActivityBindingImpl(component, view);
            }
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
            // simple_barrage_layout at 307 and simple_barrage_layout_v2 at 308 are separate
            // layouts; the _v2 tag is rejected here.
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
            // speed_menu_item_layout at 309 and speed_menu_layout at 310 differ by one word in the
            // middle of the tag, which the exact match still detects.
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
            // tag_search_history at 314 and tag_search_hot_word at 315 are layout names
            // themselves; their tags follow the same "layout/<name>_0" form as every other case.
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
            // toast_vip at 324 is the last toast_ layout. Its binding class, like every other one
            // here, is built with the component first and the view second.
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
            // view_last_play_bottom_layout at 326 is bound here, apart from
            // last_play_bottom_layout at 248 in createBindingForLayoutId.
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
            // Case 330 is the last index of the alphabetical run. The cases below handle layouts
            // appended after it.
            if ("layout/withdraw_stage_0".equals(tag)) {
              return new WithdrawStageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for withdraw_stage is invalid. Received: " + tag);
          }
          case 331: {
            // activity_theater_hot at 331 is bound here, not inline, because its index is above
            // 100 even though the name begins with activity_.
            if ("layout/activity_theater_hot_0".equals(tag)) {
              return new com.jz.jzdj.databinding.ActivityTheaterHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_theater_hot is invalid. Received: " + tag);
          }
          case 332: {
            // fragment_search at 332 follows the same tag rule as every other case. Its index
            // keeps this layout in quotient 6, apart from activity_search at 35.
            if ("layout/fragment_search_0".equals(tag)) {
              return new com.jz.jzdj.databinding.FragmentSearchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case 333: {
            if ("layout/fragment_video_follow_0".equals(tag)) {
              return new com.jz.jzdj.databinding.FragmentVideoFollowBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_video_follow is invalid. Received: " + tag);
          }
          case 334: {
            // fragment_home_tab at 334 is the appended layout whose tag
            // "layout/fragment_home_tab_0" also appears in sKeys, so getLayoutId can resolve it.
            if ("layout/fragment_home_tab_0".equals(tag)) {
              return new com.jz.jzdj.databinding.FragmentHomeTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
          }
          case 335: {
            if ("layout/fragment_home_video_all_0".equals(tag)) {
              return new com.jz.jzdj.databinding.FragmentHomeVideoAllBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_video_all is invalid. Received: " + tag);
          }
          case 336: {
            // fragment_all at 336 is the highest index. A case for 337 would go after this one.
            if ("layout/fragment_all_0".equals(tag)) {
              return new com.jz.jzdj.databinding.FragmentAllBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
          }
    }
    // Indices outside 301 to 336 end here with null.
    return null;
  }

  /**
   * Maps a binding variable id to its name. Example: 19 gives "viewModel" and 0 gives "_all"; 22,
   * which brIdNames lacks, gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Whatever brIdNames holds for localId is returned unchanged. No default name is substituted here
    // for an id it lacks.
    String tmpVal = DataBindingBrIds.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding a newly created mapper from each of five other modules,
   * always in the same order. The capacity of 5 matches the five adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first; the four modules' mappers follow in fixed
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    return result;
  }



  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by R.layout id, the reverse of the tag check done in the
     * binder methods. It holds 336 entries, one per layout, in layoutIdLookup's order. Each key
     * equals the string that layout's case compares, so renaming a layout means changing both
     * places. The 330 is only an initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(330);

    static {
      // The first entry pairs "layout/activity_about_us_0" with R.layout.activity_about_us, which
      // layoutIdLookup maps to 1.
      sKeys.put("layout/activity_about_us_0", com.jz.dldj.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.jz.dldj.R.layout.activity_account_safe);
      sKeys.put("layout/activity_all_rank_list_0", com.jz.dldj.R.layout.activity_all_rank_list);
      sKeys.put("layout/activity_auto_buy_record_0", com.jz.dldj.R.layout.activity_auto_buy_record);
      sKeys.put("layout/activity_bank_card_manager_0", com.jz.dldj.R.layout.activity_bank_card_manager);
      sKeys.put("layout/activity_base_web_0", com.jz.dldj.R.layout.activity_base_web);
      sKeys.put("layout/activity_collect_collected_0", com.jz.dldj.R.layout.activity_collect_collected);
      sKeys.put("layout/activity_common_web_0", com.jz.dldj.R.layout.activity_common_web);
      sKeys.put("layout/activity_debug_0", com.jz.dldj.R.layout.activity_debug);
      sKeys.put("layout/activity_edit_profile_0", com.jz.dldj.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_free_kb_record_0", com.jz.dldj.R.layout.activity_free_kb_record);
      sKeys.put("layout/activity_kb_consumption_record_activity_0", com.jz.dldj.R.layout.activity_kb_consumption_record_activity);
      sKeys.put("layout/activity_likeit_appointment_0", com.jz.dldj.R.layout.activity_likeit_appointment);
      sKeys.put("layout/activity_login_0", com.jz.dldj.R.layout.activity_login);
      sKeys.put("layout/activity_login_verification_code_0", com.jz.dldj.R.layout.activity_login_verification_code);
      sKeys.put("layout/activity_logoff_0", com.jz.dldj.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", com.jz.dldj.R.layout.activity_main);
      sKeys.put("layout/activity_meal_web_0", com.jz.dldj.R.layout.activity_meal_web);
      sKeys.put("layout/activity_message_0", com.jz.dldj.R.layout.activity_message);
      sKeys.put("layout/activity_mine_collect_0", com.jz.dldj.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_history_0", com.jz.dldj.R.layout.activity_mine_history);
      sKeys.put("layout/activity_mine_income_0", com.jz.dldj.R.layout.activity_mine_income);
      sKeys.put("layout/activity_mine_interest_setting_0", com.jz.dldj.R.layout.activity_mine_interest_setting);
      sKeys.put("layout/activity_new_kb_recharge_0", com.jz.dldj.R.layout.activity_new_kb_recharge);
      sKeys.put("layout/activity_new_vip_pay_continue_0", com.jz.dldj.R.layout.activity_new_vip_pay_continue);
      sKeys.put("layout/activity_new_vip_recharge_0", com.jz.dldj.R.layout.activity_new_vip_recharge);
      sKeys.put("layout/activity_one_key_login_0", com.jz.dldj.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_operation_more_list_0", com.jz.dldj.R.layout.activity_operation_more_list);
      sKeys.put("layout/activity_pwd_setting_0", com.jz.dldj.R.layout.activity_pwd_setting);
      sKeys.put("layout/activity_pwd_setting_phone_code_0", com.jz.dldj.R.layout.activity_pwd_setting_phone_code);
      sKeys.put("layout/activity_rank_list_0", com.jz.dldj.R.layout.activity_rank_list);
      sKeys.put("layout/activity_recharge_consumption_record_0", com.jz.dldj.R.layout.activity_recharge_consumption_record);
      sKeys.put("layout/activity_recharge_kb_record_0", com.jz.dldj.R.layout.activity_recharge_kb_record);
      sKeys.put("layout/activity_scheme_page_vip_recharge_0", com.jz.dldj.R.layout.activity_scheme_page_vip_recharge);
      sKeys.put("layout/activity_search_0", com.jz.dldj.R.layout.activity_search);
      sKeys.put("layout/activity_select_bank_card_0", com.jz.dldj.R.layout.activity_select_bank_card);
      sKeys.put("layout/activity_set_detail_list_0", com.jz.dldj.R.layout.activity_set_detail_list);
      sKeys.put("layout/activity_setting_0", com.jz.dldj.R.layout.activity_setting);
      sKeys.put("layout/activity_short_video_0", com.jz.dldj.R.layout.activity_short_video);
      sKeys.put("layout/activity_simple_0", com.jz.dldj.R.layout.activity_simple);
      sKeys.put("layout/activity_simple_search_0", com.jz.dldj.R.layout.activity_simple_search);
      sKeys.put("layout/activity_simple_video_0", com.jz.dldj.R.layout.activity_simple_video);
      sKeys.put("layout/activity_speed_setting_0", com.jz.dldj.R.layout.activity_speed_setting);
      sKeys.put("layout/activity_splash_0", com.jz.dldj.R.layout.activity_splash);
      sKeys.put("layout/activity_test_motion_0", com.jz.dldj.R.layout.activity_test_motion);
      sKeys.put("layout/activity_theater_detail_0", com.jz.dldj.R.layout.activity_theater_detail);
      sKeys.put("layout/activity_upload_work_0", com.jz.dldj.R.layout.activity_upload_work);
      sKeys.put("layout/activity_video_collection_details_0", com.jz.dldj.R.layout.activity_video_collection_details);
      sKeys.put("layout/activity_vip_recharge_list_0", com.jz.dldj.R.layout.activity_vip_recharge_list);
      sKeys.put("layout/activity_vip_recharge_result_0", com.jz.dldj.R.layout.activity_vip_recharge_result);
      sKeys.put("layout/activity_vip_unite_pay_success_0", com.jz.dldj.R.layout.activity_vip_unite_pay_success);
      sKeys.put("layout/activity_welfare_web_0", com.jz.dldj.R.layout.activity_welfare_web);
      sKeys.put("layout/activity_with_drawal_0", com.jz.dldj.R.layout.activity_with_drawal);
      sKeys.put("layout/activity_young_introduce_0", com.jz.dldj.R.layout.activity_young_introduce);
      sKeys.put("layout/activity_young_mode_0", com.jz.dldj.R.layout.activity_young_mode);
      sKeys.put("layout/activity_young_open_success_0", com.jz.dldj.R.layout.activity_young_open_success);
      sKeys.put("layout/activity_young_play_video_0", com.jz.dldj.R.layout.activity_young_play_video);
      sKeys.put("layout/activity_young_reset_pwd_tip_0", com.jz.dldj.R.layout.activity_young_reset_pwd_tip);
      sKeys.put("layout/activity_young_set_password_0", com.jz.dldj.R.layout.activity_young_set_password);
      sKeys.put("layout/barrage_report_item_layout_0", com.jz.dldj.R.layout.barrage_report_item_layout);
      sKeys.put("layout/bottom_barrage_layout_0", com.jz.dldj.R.layout.bottom_barrage_layout);
      sKeys.put("layout/custom_tab_indicator_maintab_find_0", com.jz.dldj.R.layout.custom_tab_indicator_maintab_find);
      sKeys.put("layout/custom_tab_indicator_search_result_0", com.jz.dldj.R.layout.custom_tab_indicator_search_result);
      sKeys.put("layout/dialog_ad_h5_0", com.jz.dldj.R.layout.dialog_ad_h5);
      sKeys.put("layout/dialog_ad_reward_0", com.jz.dldj.R.layout.dialog_ad_reward);
      sKeys.put("layout/dialog_add_fav_0", com.jz.dldj.R.layout.dialog_add_fav);
      sKeys.put("layout/dialog_app_market_0", com.jz.dldj.R.layout.dialog_app_market);
      sKeys.put("layout/dialog_bank_card_pay_success_0", com.jz.dldj.R.layout.dialog_bank_card_pay_success);
      sKeys.put("layout/dialog_barrage_input_layout_0", com.jz.dldj.R.layout.dialog_barrage_input_layout);
      sKeys.put("layout/dialog_barrage_report_0", com.jz.dldj.R.layout.dialog_barrage_report);
      sKeys.put("layout/dialog_card_unbind_0", com.jz.dldj.R.layout.dialog_card_unbind);
      sKeys.put("layout/dialog_change_bind_tip_0", com.jz.dldj.R.layout.dialog_change_bind_tip);
      sKeys.put("layout/dialog_choose_img_pick_type_0", com.jz.dldj.R.layout.dialog_choose_img_pick_type);
      sKeys.put("layout/dialog_coin_bag_0", com.jz.dldj.R.layout.dialog_coin_bag);
      sKeys.put("layout/dialog_coin_box_0", com.jz.dldj.R.layout.dialog_coin_box);
      sKeys.put("layout/dialog_coin_new_user_0", com.jz.dldj.R.layout.dialog_coin_new_user);
      sKeys.put("layout/dialog_coin_new_user_succeed_0", com.jz.dldj.R.layout.dialog_coin_new_user_succeed);
      sKeys.put("layout/dialog_common_0", com.jz.dldj.R.layout.dialog_common);
      sKeys.put("layout/dialog_daily_gold_tip_0", com.jz.dldj.R.layout.dialog_daily_gold_tip);
      sKeys.put("layout/dialog_date_pick_0", com.jz.dldj.R.layout.dialog_date_pick);
      sKeys.put("layout/dialog_debug_pwd_input_0", com.jz.dldj.R.layout.dialog_debug_pwd_input);
      sKeys.put("layout/dialog_delete_0", com.jz.dldj.R.layout.dialog_delete);
      sKeys.put("layout/dialog_deliver_user_login_successed_0", com.jz.dldj.R.layout.dialog_deliver_user_login_successed);
      sKeys.put("layout/dialog_delivery_user_tip_0", com.jz.dldj.R.layout.dialog_delivery_user_tip);
      sKeys.put("layout/dialog_first_vip_welfare_open_0", com.jz.dldj.R.layout.dialog_first_vip_welfare_open);
      sKeys.put("layout/dialog_full_mode_0", com.jz.dldj.R.layout.dialog_full_mode);
      sKeys.put("layout/dialog_gender_pick_0", com.jz.dldj.R.layout.dialog_gender_pick);
      sKeys.put("layout/dialog_glide_welfare_0", com.jz.dldj.R.layout.dialog_glide_welfare);
      sKeys.put("layout/dialog_huawei_barrage_input_layout_0", com.jz.dldj.R.layout.dialog_huawei_barrage_input_layout);
      sKeys.put("layout/dialog_login_0", com.jz.dldj.R.layout.dialog_login);
      sKeys.put("layout/dialog_login_check_privacy_0", com.jz.dldj.R.layout.dialog_login_check_privacy);
      sKeys.put("layout/dialog_logout_0", com.jz.dldj.R.layout.dialog_logout);
      sKeys.put("layout/dialog_main_vip_box_0", com.jz.dldj.R.layout.dialog_main_vip_box);
      sKeys.put("layout/dialog_member_experience_0", com.jz.dldj.R.layout.dialog_member_experience);
      sKeys.put("layout/dialog_member_expire_0", com.jz.dldj.R.layout.dialog_member_expire);
      sKeys.put("layout/dialog_new_coin_charge_0", com.jz.dldj.R.layout.dialog_new_coin_charge);
      sKeys.put("layout/dialog_new_login_guide_0", com.jz.dldj.R.layout.dialog_new_login_guide);
      sKeys.put("layout/dialog_new_recommend_video_0", com.jz.dldj.R.layout.dialog_new_recommend_video);
      sKeys.put("layout/dialog_new_recommend_video_new_0", com.jz.dldj.R.layout.dialog_new_recommend_video_new);
      sKeys.put("layout/dialog_new_theater_detail_0", com.jz.dldj.R.layout.dialog_new_theater_detail);
      sKeys.put("layout/dialog_new_vip_0", com.jz.dldj.R.layout.dialog_new_vip);
      sKeys.put("layout/dialog_new_vip_order_0", com.jz.dldj.R.layout.dialog_new_vip_order);
      sKeys.put("layout/dialog_pay_type_choose_0", com.jz.dldj.R.layout.dialog_pay_type_choose);
      sKeys.put("layout/dialog_permission_alert_0", com.jz.dldj.R.layout.dialog_permission_alert);
      sKeys.put("layout/dialog_phone_num_no_bind_0", com.jz.dldj.R.layout.dialog_phone_num_no_bind);
      sKeys.put("layout/dialog_privacy_0", com.jz.dldj.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_cancle_0", com.jz.dldj.R.layout.dialog_privacy_cancle);
      sKeys.put("layout/dialog_pwd_pay_0", com.jz.dldj.R.layout.dialog_pwd_pay);
      sKeys.put("layout/dialog_recommend_widget_guide_0", com.jz.dldj.R.layout.dialog_recommend_widget_guide);
      sKeys.put("layout/dialog_renewal_back_0", com.jz.dldj.R.layout.dialog_renewal_back);
      sKeys.put("layout/dialog_score_0", com.jz.dldj.R.layout.dialog_score);
      sKeys.put("layout/dialog_score_simple_0", com.jz.dldj.R.layout.dialog_score_simple);
      sKeys.put("layout/dialog_share_0", com.jz.dldj.R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_in_0", com.jz.dldj.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_task_daily_0", com.jz.dldj.R.layout.dialog_sign_in_task_daily);
      sKeys.put("layout/dialog_sign_in_task_newuser_0", com.jz.dldj.R.layout.dialog_sign_in_task_newuser);
      sKeys.put("layout/dialog_simple_mode_0", com.jz.dldj.R.layout.dialog_simple_mode);
      sKeys.put("layout/dialog_swipe_left_0", com.jz.dldj.R.layout.dialog_swipe_left);
      sKeys.put("layout/dialog_teenager_model_0", com.jz.dldj.R.layout.dialog_teenager_model);
      sKeys.put("layout/dialog_theater_ad_unlock_0", com.jz.dldj.R.layout.dialog_theater_ad_unlock);
      sKeys.put("layout/dialog_theater_ad_unlock_new_0", com.jz.dldj.R.layout.dialog_theater_ad_unlock_new);
      sKeys.put("layout/dialog_theater_sub_tab_filter_0", com.jz.dldj.R.layout.dialog_theater_sub_tab_filter);
      sKeys.put("layout/dialog_theater_vip_back_0", com.jz.dldj.R.layout.dialog_theater_vip_back);
      sKeys.put("layout/dialog_todaytask_0", com.jz.dldj.R.layout.dialog_todaytask);
      sKeys.put("layout/dialog_two_vip_retrieve_goods_0", com.jz.dldj.R.layout.dialog_two_vip_retrieve_goods);
      sKeys.put("layout/dialog_un_bind_tip_0", com.jz.dldj.R.layout.dialog_un_bind_tip);
      sKeys.put("layout/dialog_un_with_drawal_0", com.jz.dldj.R.layout.dialog_un_with_drawal);
      sKeys.put("layout/dialog_video_lock_with_launch_vip_0", com.jz.dldj.R.layout.dialog_video_lock_with_launch_vip);
      sKeys.put("layout/dialog_video_lock_with_vip_0", com.jz.dldj.R.layout.dialog_video_lock_with_vip);
      sKeys.put("layout/dialog_vip_coupon_0", com.jz.dldj.R.layout.dialog_vip_coupon);
      sKeys.put("layout/dialog_vip_final_retrieve_goods_0", com.jz.dldj.R.layout.dialog_vip_final_retrieve_goods);
      sKeys.put("layout/dialog_vip_lucky_theater_0", com.jz.dldj.R.layout.dialog_vip_lucky_theater);
      sKeys.put("layout/dialog_vip_merged_0", com.jz.dldj.R.layout.dialog_vip_merged);
      sKeys.put("layout/dialog_vip_original_price_retrieve_goods_0", com.jz.dldj.R.layout.dialog_vip_original_price_retrieve_goods);
      sKeys.put("layout/dialog_vip_retrieve_goods_0", com.jz.dldj.R.layout.dialog_vip_retrieve_goods);
      sKeys.put("layout/dialog_vip_retrieve_normal_0", com.jz.dldj.R.layout.dialog_vip_retrieve_normal);
      sKeys.put("layout/dialog_vip_rights_0", com.jz.dldj.R.layout.dialog_vip_rights);
      sKeys.put("layout/dialog_vip_theater_0", com.jz.dldj.R.layout.dialog_vip_theater);
      sKeys.put("layout/dialog_vip_theater_item_0", com.jz.dldj.R.layout.dialog_vip_theater_item);
      sKeys.put("layout/dialog_widget_fail_guide_0", com.jz.dldj.R.layout.dialog_widget_fail_guide);
      sKeys.put("layout/dialog_with_drawal_successed_0", com.jz.dldj.R.layout.dialog_with_drawal_successed);
      sKeys.put("layout/dialog_withdraw_fail_reason_0", com.jz.dldj.R.layout.dialog_withdraw_fail_reason);
      sKeys.put("layout/dialog_wx_no_pay_0", com.jz.dldj.R.layout.dialog_wx_no_pay);
      sKeys.put("layout/fragment_all_rank_list_common_0", com.jz.dldj.R.layout.fragment_all_rank_list_common);
      sKeys.put("layout/fragment_app_upgrade_layout_0", com.jz.dldj.R.layout.fragment_app_upgrade_layout);
      sKeys.put("layout/fragment_collect_0", com.jz.dldj.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_book_0", com.jz.dldj.R.layout.fragment_collect_book);
      sKeys.put("layout/fragment_collect_tab_0", com.jz.dldj.R.layout.fragment_collect_tab);
      sKeys.put("layout/fragment_collect_theater_0", com.jz.dldj.R.layout.fragment_collect_theater);
      sKeys.put("layout/fragment_find_0", com.jz.dldj.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_book_0", com.jz.dldj.R.layout.fragment_find_book);
      sKeys.put("layout/fragment_find_ranking_0", com.jz.dldj.R.layout.fragment_find_ranking);
      sKeys.put("layout/fragment_find_ranking_list_0", com.jz.dldj.R.layout.fragment_find_ranking_list);
      sKeys.put("layout/fragment_home_video_history_0", com.jz.dldj.R.layout.fragment_home_video_history);
      sKeys.put("layout/fragment_home_video_hot_0", com.jz.dldj.R.layout.fragment_home_video_hot);
      sKeys.put("layout/fragment_me_0", com.jz.dldj.R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_appointment_0", com.jz.dldj.R.layout.fragment_mine_appointment);
      sKeys.put("layout/fragment_mine_collect_book_0", com.jz.dldj.R.layout.fragment_mine_collect_book);
      sKeys.put("layout/fragment_mine_collect_theater_0", com.jz.dldj.R.layout.fragment_mine_collect_theater);
      sKeys.put("layout/fragment_mine_income_gold_0", com.jz.dldj.R.layout.fragment_mine_income_gold);
      sKeys.put("layout/fragment_mine_income_money_0", com.jz.dldj.R.layout.fragment_mine_income_money);
      sKeys.put("layout/fragment_mine_likeit_0", com.jz.dldj.R.layout.fragment_mine_likeit);
      sKeys.put("layout/fragment_rank_rule_0", com.jz.dldj.R.layout.fragment_rank_rule);
      sKeys.put("layout/fragment_search_forecast_0", com.jz.dldj.R.layout.fragment_search_forecast);
      sKeys.put("layout/fragment_search_home_0", com.jz.dldj.R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_result_0", com.jz.dldj.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_book_0", com.jz.dldj.R.layout.fragment_search_result_book);
      sKeys.put("layout/fragment_search_result_theater_0", com.jz.dldj.R.layout.fragment_search_result_theater);
      sKeys.put("layout/fragment_simple_search_forecast_0", com.jz.dldj.R.layout.fragment_simple_search_forecast);
      sKeys.put("layout/fragment_simple_search_home_0", com.jz.dldj.R.layout.fragment_simple_search_home);
      sKeys.put("layout/fragment_simple_search_result_0", com.jz.dldj.R.layout.fragment_simple_search_result);
      sKeys.put("layout/fragment_simple_search_result_theater_0", com.jz.dldj.R.layout.fragment_simple_search_result_theater);
      sKeys.put("layout/fragment_square_0", com.jz.dldj.R.layout.fragment_square);
      sKeys.put("layout/fragment_theater_0", com.jz.dldj.R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_book_0", com.jz.dldj.R.layout.fragment_theater_book);
      sKeys.put("layout/fragment_theater_sublist_0", com.jz.dldj.R.layout.fragment_theater_sublist);
      sKeys.put("layout/fragment_theater_sublist_operation_0", com.jz.dldj.R.layout.fragment_theater_sublist_operation);
      sKeys.put("layout/fragment_video_0", com.jz.dldj.R.layout.fragment_video);
      sKeys.put("layout/fragment_vip_gifts_success_0", com.jz.dldj.R.layout.fragment_vip_gifts_success);
      sKeys.put("layout/fragment_vip_gifts_tip_0", com.jz.dldj.R.layout.fragment_vip_gifts_tip);
      sKeys.put("layout/fragment_welfare_web_0", com.jz.dldj.R.layout.fragment_welfare_web);
      sKeys.put("layout/holder_play_simple_video_detail_0", com.jz.dldj.R.layout.holder_play_simple_video_detail);
      sKeys.put("layout/holder_play_video_0", com.jz.dldj.R.layout.holder_play_video);
      sKeys.put("layout/holder_play_video_ad_0", com.jz.dldj.R.layout.holder_play_video_ad);
      sKeys.put("layout/holder_play_video_detail_v2_0", com.jz.dldj.R.layout.holder_play_video_detail_v2);
      sKeys.put("layout/holder_play_video_empty_0", com.jz.dldj.R.layout.holder_play_video_empty);
      sKeys.put("layout/holder_play_video_recommend_ad_0", com.jz.dldj.R.layout.holder_play_video_recommend_ad);
      sKeys.put("layout/holder_play_video_recommend_v2_0", com.jz.dldj.R.layout.holder_play_video_recommend_v2);
      sKeys.put("layout/holder_young_mode_play_0", com.jz.dldj.R.layout.holder_young_mode_play);
      sKeys.put("layout/hot_splash_activity_0", com.jz.dldj.R.layout.hot_splash_activity);
      sKeys.put("layout/item_all_rank_list_sub_tab_0", com.jz.dldj.R.layout.item_all_rank_list_sub_tab);
      sKeys.put("layout/item_collection_all_ranklist_0", com.jz.dldj.R.layout.item_collection_all_ranklist);
      sKeys.put("layout/item_collection_all_ranklist_tab_0", com.jz.dldj.R.layout.item_collection_all_ranklist_tab);
      sKeys.put("layout/item_collection_collected_0", com.jz.dldj.R.layout.item_collection_collected);
      sKeys.put("layout/item_collection_detail_videos_v2_0", com.jz.dldj.R.layout.item_collection_detail_videos_v2);
      sKeys.put("layout/item_collection_find_tab_0", com.jz.dldj.R.layout.item_collection_find_tab);
      sKeys.put("layout/item_collection_top_videos_0", com.jz.dldj.R.layout.item_collection_top_videos);
      sKeys.put("layout/item_count_desc_all_ranklist_0", com.jz.dldj.R.layout.item_count_desc_all_ranklist);
      sKeys.put("layout/item_dialog_sign_in_task_normal_0", com.jz.dldj.R.layout.item_dialog_sign_in_task_normal);
      sKeys.put("layout/item_find_hot_top_videos_0", com.jz.dldj.R.layout.item_find_hot_top_videos);
      sKeys.put("layout/item_find_hot_videos_v2_0", com.jz.dldj.R.layout.item_find_hot_videos_v2);
      sKeys.put("layout/item_find_rank_heat_0", com.jz.dldj.R.layout.item_find_rank_heat);
      sKeys.put("layout/item_find_rank_primary_tab_0", com.jz.dldj.R.layout.item_find_rank_primary_tab);
      sKeys.put("layout/item_find_rank_sub_tab_0", com.jz.dldj.R.layout.item_find_rank_sub_tab);
      sKeys.put("layout/item_find_rank_tag_0", com.jz.dldj.R.layout.item_find_rank_tag);
      sKeys.put("layout/item_find_recommend_rank_0", com.jz.dldj.R.layout.item_find_recommend_rank);
      sKeys.put("layout/item_main_menu_in_main_act_0", com.jz.dldj.R.layout.item_main_menu_in_main_act);
      sKeys.put("layout/item_me_banner_0", com.jz.dldj.R.layout.item_me_banner);
      sKeys.put("layout/item_message_center_0", com.jz.dldj.R.layout.item_message_center);
      sKeys.put("layout/item_mine_appointment_0", com.jz.dldj.R.layout.item_mine_appointment);
      sKeys.put("layout/item_mine_likeit_0", com.jz.dldj.R.layout.item_mine_likeit);
      sKeys.put("layout/item_operation_tablist_staggered_0", com.jz.dldj.R.layout.item_operation_tablist_staggered);
      sKeys.put("layout/item_operation_tablist_staggered_title_0", com.jz.dldj.R.layout.item_operation_tablist_staggered_title);
      sKeys.put("layout/item_ranklist_search_home_0", com.jz.dldj.R.layout.item_ranklist_search_home);
      sKeys.put("layout/item_reason_withdraw_fail_dialog_0", com.jz.dldj.R.layout.item_reason_withdraw_fail_dialog);
      sKeys.put("layout/item_recommend_banner_0", com.jz.dldj.R.layout.item_recommend_banner);
      sKeys.put("layout/item_rule_all_ranklist_0", com.jz.dldj.R.layout.item_rule_all_ranklist);
      sKeys.put("layout/item_rule_all_ranklist_tab_0", com.jz.dldj.R.layout.item_rule_all_ranklist_tab);
      sKeys.put("layout/item_search_forecast_theater_0", com.jz.dldj.R.layout.item_search_forecast_theater);
      sKeys.put("layout/item_search_forecast_word_0", com.jz.dldj.R.layout.item_search_forecast_word);
      sKeys.put("layout/item_search_hot_keywords_theater_tab_0", com.jz.dldj.R.layout.item_search_hot_keywords_theater_tab);
      sKeys.put("layout/item_search_hot_theater_0", com.jz.dldj.R.layout.item_search_hot_theater);
      sKeys.put("layout/item_search_result_book_0", com.jz.dldj.R.layout.item_search_result_book);
      sKeys.put("layout/item_search_result_theater_0", com.jz.dldj.R.layout.item_search_result_theater);
      sKeys.put("layout/item_tag_all_ranklist_sub_list_theater_0", com.jz.dldj.R.layout.item_tag_all_ranklist_sub_list_theater);
      sKeys.put("layout/item_tag_all_ranklist_sub_list_theater_tab_0", com.jz.dldj.R.layout.item_tag_all_ranklist_sub_list_theater_tab);
      sKeys.put("layout/item_tag_sub_theater_0", com.jz.dldj.R.layout.item_tag_sub_theater);
      sKeys.put("layout/item_theater_all_ranklist_0", com.jz.dldj.R.layout.item_theater_all_ranklist);
      sKeys.put("layout/item_theater_all_ranklist_tab_0", com.jz.dldj.R.layout.item_theater_all_ranklist_tab);
      sKeys.put("layout/item_theater_num_chose_num_dialog_0", com.jz.dldj.R.layout.item_theater_num_chose_num_dialog);
      sKeys.put("layout/item_theater_ranklist_search_home_0", com.jz.dldj.R.layout.item_theater_ranklist_search_home);
      sKeys.put("layout/item_theater_recommend_chose_num_dialog_0", com.jz.dldj.R.layout.item_theater_recommend_chose_num_dialog);
      sKeys.put("layout/item_theater_sub_tab_in_filter_dialog_0", com.jz.dldj.R.layout.item_theater_sub_tab_in_filter_dialog);
      sKeys.put("layout/item_theater_sub_tab_title_in_filter_dialog_0", com.jz.dldj.R.layout.item_theater_sub_tab_title_in_filter_dialog);
      sKeys.put("layout/item_theater_tab_find_collection_0", com.jz.dldj.R.layout.item_theater_tab_find_collection);
      sKeys.put("layout/item_theater_tab_secondary_cate_0", com.jz.dldj.R.layout.item_theater_tab_secondary_cate);
      sKeys.put("layout/item_theater_tab_secondary_cate2_0", com.jz.dldj.R.layout.item_theater_tab_secondary_cate2);
      sKeys.put("layout/item_theater_tablist_normal_theater_0", com.jz.dldj.R.layout.item_theater_tablist_normal_theater);
      sKeys.put("layout/item_theater_tablist_normal_with_vip_0", com.jz.dldj.R.layout.item_theater_tablist_normal_with_vip);
      sKeys.put("layout/item_theater_tablist_staggered_theater_0", com.jz.dldj.R.layout.item_theater_tablist_staggered_theater);
      sKeys.put("layout/item_theater_tablist_theme_0", com.jz.dldj.R.layout.item_theater_tablist_theme);
      sKeys.put("layout/item_theater_tablist_theme_theater_0", com.jz.dldj.R.layout.item_theater_tablist_theme_theater);
      sKeys.put("layout/item_theater_tablist_title_0", com.jz.dldj.R.layout.item_theater_tablist_title);
      sKeys.put("layout/item_theater_tablist_top_0", com.jz.dldj.R.layout.item_theater_tablist_top);
      sKeys.put("layout/item_theater_unlock_remind2_0", com.jz.dldj.R.layout.item_theater_unlock_remind2);
      sKeys.put("layout/item_video_play_0", com.jz.dldj.R.layout.item_video_play);
      sKeys.put("layout/item_video_simple_play_0", com.jz.dldj.R.layout.item_video_simple_play);
      sKeys.put("layout/last_play_bottom_layout_0", com.jz.dldj.R.layout.last_play_bottom_layout);
      sKeys.put("layout/layout_auto_buy_item_0", com.jz.dldj.R.layout.layout_auto_buy_item);
      sKeys.put("layout/layout_dialog_kan_vertical_goods_item_0", com.jz.dldj.R.layout.layout_dialog_kan_vertical_goods_item);
      sKeys.put("layout/layout_dialog_vip_goods_item_0", com.jz.dldj.R.layout.layout_dialog_vip_goods_item);
      sKeys.put("layout/layout_dialog_vip_rights_item_0", com.jz.dldj.R.layout.layout_dialog_vip_rights_item);
      sKeys.put("layout/layout_fragment_book_collect_item_0", com.jz.dldj.R.layout.layout_fragment_book_collect_item);
      sKeys.put("layout/layout_fragment_collect_book_more_item_0", com.jz.dldj.R.layout.layout_fragment_collect_book_more_item);
      sKeys.put("layout/layout_fragment_collect_empty_item_0", com.jz.dldj.R.layout.layout_fragment_collect_empty_item);
      sKeys.put("layout/layout_fragment_collect_item_0", com.jz.dldj.R.layout.layout_fragment_collect_item);
      sKeys.put("layout/layout_fragment_collect_more_item_0", com.jz.dldj.R.layout.layout_fragment_collect_more_item);
      sKeys.put("layout/layout_fragment_collection_item_0", com.jz.dldj.R.layout.layout_fragment_collection_item);
      sKeys.put("layout/layout_fragment_recommend_item_0", com.jz.dldj.R.layout.layout_fragment_recommend_item);
      sKeys.put("layout/layout_fragment_recommend_title_item_0", com.jz.dldj.R.layout.layout_fragment_recommend_title_item);
      sKeys.put("layout/layout_free_kb_record_item_0", com.jz.dldj.R.layout.layout_free_kb_record_item);
      sKeys.put("layout/layout_hot_tags_item_0", com.jz.dldj.R.layout.layout_hot_tags_item);
      sKeys.put("layout/layout_kan_vertical_goods_item_0", com.jz.dldj.R.layout.layout_kan_vertical_goods_item);
      sKeys.put("layout/layout_kb_consumption_record_item_0", com.jz.dldj.R.layout.layout_kb_consumption_record_item);
      sKeys.put("layout/layout_mine_book_collect_item_0", com.jz.dldj.R.layout.layout_mine_book_collect_item);
      sKeys.put("layout/layout_mine_collect_collection_item_0", com.jz.dldj.R.layout.layout_mine_collect_collection_item);
      sKeys.put("layout/layout_mine_collect_item_0", com.jz.dldj.R.layout.layout_mine_collect_item);
      sKeys.put("layout/layout_mine_income_item_cash_0", com.jz.dldj.R.layout.layout_mine_income_item_cash);
      sKeys.put("layout/layout_mine_income_item_gold_0", com.jz.dldj.R.layout.layout_mine_income_item_gold);
      sKeys.put("layout/layout_new_me_collect_item_0", com.jz.dldj.R.layout.layout_new_me_collect_item);
      sKeys.put("layout/layout_new_recommend_item_0", com.jz.dldj.R.layout.layout_new_recommend_item);
      sKeys.put("layout/layout_num_key_item_0", com.jz.dldj.R.layout.layout_num_key_item);
      sKeys.put("layout/layout_number_fipper_0", com.jz.dldj.R.layout.layout_number_fipper);
      sKeys.put("layout/layout_number_fipper_item_0", com.jz.dldj.R.layout.layout_number_fipper_item);
      sKeys.put("layout/layout_playlet_like_item_0", com.jz.dldj.R.layout.layout_playlet_like_item);
      sKeys.put("layout/layout_recharge_kb_record_item_0", com.jz.dldj.R.layout.layout_recharge_kb_record_item);
      sKeys.put("layout/layout_scheme_vip_goods_item_0", com.jz.dldj.R.layout.layout_scheme_vip_goods_item);
      sKeys.put("layout/layout_scheme_vip_goods_item_v_0", com.jz.dldj.R.layout.layout_scheme_vip_goods_item_v);
      sKeys.put("layout/layout_search_result_item_0", com.jz.dldj.R.layout.layout_search_result_item);
      sKeys.put("layout/layout_search_result_match_item_0", com.jz.dldj.R.layout.layout_search_result_match_item);
      sKeys.put("layout/layout_simple_theater_item_0", com.jz.dldj.R.layout.layout_simple_theater_item);
      sKeys.put("layout/layout_simple_theater_item_top_0", com.jz.dldj.R.layout.layout_simple_theater_item_top);
      sKeys.put("layout/layout_theater_tab_more_item_0", com.jz.dldj.R.layout.layout_theater_tab_more_item);
      sKeys.put("layout/layout_vip_coupon_item_0", com.jz.dldj.R.layout.layout_vip_coupon_item);
      sKeys.put("layout/layout_vip_goods_item_0", com.jz.dldj.R.layout.layout_vip_goods_item);
      sKeys.put("layout/layout_vip_tips_item_0", com.jz.dldj.R.layout.layout_vip_tips_item);
      sKeys.put("layout/layout_with_drawal_item_0", com.jz.dldj.R.layout.layout_with_drawal_item);
      sKeys.put("layout/layout_withdraw_stage_item_0", com.jz.dldj.R.layout.layout_withdraw_stage_item);
      sKeys.put("layout/layout_young_mode_item_0", com.jz.dldj.R.layout.layout_young_mode_item);
      sKeys.put("layout/popup_barrage_report_0", com.jz.dldj.R.layout.popup_barrage_report);
      sKeys.put("layout/popup_bottom_recommand_theater_0", com.jz.dldj.R.layout.popup_bottom_recommand_theater);
      sKeys.put("layout/popup_ending_recommand_theater_new_0", com.jz.dldj.R.layout.popup_ending_recommand_theater_new);
      sKeys.put("layout/popup_top_msg_container_0", com.jz.dldj.R.layout.popup_top_msg_container);
      sKeys.put("layout/popup_top_msg_content_pin_wdiget_success_0", com.jz.dldj.R.layout.popup_top_msg_content_pin_wdiget_success);
      sKeys.put("layout/rank_list_item_layout_0", com.jz.dldj.R.layout.rank_list_item_layout);
      sKeys.put("layout/rank_list_item_tag_layout_0", com.jz.dldj.R.layout.rank_list_item_tag_layout);
      sKeys.put("layout/recycler_item_card_0", com.jz.dldj.R.layout.recycler_item_card);
      sKeys.put("layout/recycler_item_card_empty_0", com.jz.dldj.R.layout.recycler_item_card_empty);
      sKeys.put("layout/recycler_item_card_manager_0", com.jz.dldj.R.layout.recycler_item_card_manager);
      // red_page_receive_view's tag resolves to the resource id that layoutIdLookup maps to 300,
      // the last index bound by createBinding251To300.
      sKeys.put("layout/red_page_receive_view_0", com.jz.dldj.R.layout.red_page_receive_view);
      sKeys.put("layout/renewal_detail_activity_0", com.jz.dldj.R.layout.renewal_detail_activity);
      sKeys.put("layout/setting_interest_cate_title_0", com.jz.dldj.R.layout.setting_interest_cate_title);
      sKeys.put("layout/setting_interest_gender_item_0", com.jz.dldj.R.layout.setting_interest_gender_item);
      sKeys.put("layout/setting_interest_gender_title_0", com.jz.dldj.R.layout.setting_interest_gender_title);
      sKeys.put("layout/setting_interest_item_layout_0", com.jz.dldj.R.layout.setting_interest_item_layout);
      sKeys.put("layout/share_dialog_bottom_menu_item_0", com.jz.dldj.R.layout.share_dialog_bottom_menu_item);
      sKeys.put("layout/simple_barrage_layout_0", com.jz.dldj.R.layout.simple_barrage_layout);
      sKeys.put("layout/simple_barrage_layout_v2_0", com.jz.dldj.R.layout.simple_barrage_layout_v2);
      sKeys.put("layout/speed_menu_item_layout_0", com.jz.dldj.R.layout.speed_menu_item_layout);
      sKeys.put("layout/speed_menu_layout_0", com.jz.dldj.R.layout.speed_menu_layout);
      sKeys.put("layout/speed_setting_item_layout_0", com.jz.dldj.R.layout.speed_setting_item_layout);
      sKeys.put("layout/status_layout_empty_common_item_0", com.jz.dldj.R.layout.status_layout_empty_common_item);
      sKeys.put("layout/status_layout_loading_default_item_0", com.jz.dldj.R.layout.status_layout_loading_default_item);
      sKeys.put("layout/tag_search_history_0", com.jz.dldj.R.layout.tag_search_history);
      sKeys.put("layout/tag_search_hot_word_0", com.jz.dldj.R.layout.tag_search_hot_word);
      sKeys.put("layout/theater_detail_unlock_view_0", com.jz.dldj.R.layout.theater_detail_unlock_view);
      sKeys.put("layout/theater_tab_grid_item_sub_0", com.jz.dldj.R.layout.theater_tab_grid_item_sub);
      sKeys.put("layout/theater_tab_scroll_item_0", com.jz.dldj.R.layout.theater_tab_scroll_item);
      sKeys.put("layout/theater_tab_scroll_item_sub_0", com.jz.dldj.R.layout.theater_tab_scroll_item_sub);
      sKeys.put("layout/theater_tabbar_tab_item_0", com.jz.dldj.R.layout.theater_tabbar_tab_item);
      sKeys.put("layout/toast_collect_collection_success_0", com.jz.dldj.R.layout.toast_collect_collection_success);
      sKeys.put("layout/toast_follow_task_complete_0", com.jz.dldj.R.layout.toast_follow_task_complete);
      sKeys.put("layout/toast_today_task_ad_complete_0", com.jz.dldj.R.layout.toast_today_task_ad_complete);
      sKeys.put("layout/toast_vip_0", com.jz.dldj.R.layout.toast_vip);
      sKeys.put("layout/video_desc_secondary_tag_item_0", com.jz.dldj.R.layout.video_desc_secondary_tag_item);
      sKeys.put("layout/view_last_play_bottom_layout_0", com.jz.dldj.R.layout.view_last_play_bottom_layout);
      sKeys.put("layout/vip_coupon_list_dialog_0", com.jz.dldj.R.layout.vip_coupon_list_dialog);
      sKeys.put("layout/welfare_circle_0", com.jz.dldj.R.layout.welfare_circle);
      sKeys.put("layout/widget_reward_float_0", com.jz.dldj.R.layout.widget_reward_float);
      sKeys.put("layout/withdraw_stage_0", com.jz.dldj.R.layout.withdraw_stage);
      // The six appended layouts appear here too, so getLayoutId resolves their tags. Without
      // these puts their tags would give 0 even though getDataBinder can bind them.
      sKeys.put("layout/activity_theater_hot_0", com.jz.dldj.R.layout.activity_theater_hot);
      sKeys.put("layout/fragment_search_0", com.jz.dldj.R.layout.fragment_search);
      sKeys.put("layout/fragment_video_follow_0", com.jz.dldj.R.layout.fragment_video_follow);
      sKeys.put("layout/fragment_home_tab_0", com.jz.dldj.R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_video_all_0", com.jz.dldj.R.layout.fragment_home_video_all);
      // The last entry pairs "layout/fragment_all_0" with the resource id that layoutIdLookup maps
      // to 336.
      sKeys.put("layout/fragment_all_0", com.jz.dldj.R.layout.fragment_all);
    }
  }

  // Maps binding variable ids to their variable names.
  public static final class DataBindingBrIds {
    /**
     * 22 entries for ids 0 to 21. Because the ids are dense from 0, the capacity here equals the
     * exact count.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(22);

    static {
      // Id 0 is "_all". The remaining names take ids from 1 in alphabetical order, for example 7
      // is "item", 19 is "viewModel" and 21 is "vm".
      brIdNames.put(0, "_all");
      brIdNames.put(1, "ab");
      brIdNames.put(2, "confirmLabel");
      brIdNames.put(3, "entrance");
      brIdNames.put(4, "follow");
      brIdNames.put(5, "followVM");
      brIdNames.put(6, "globalViewModel");
      brIdNames.put(7, "item");
      brIdNames.put(8, "itemLifecycleOwner");
      brIdNames.put(9, "num");
      brIdNames.put(10, "pageVm");
      brIdNames.put(11, "parentVm");
      brIdNames.put(12, "payInfo");
      brIdNames.put(13, "praise");
      brIdNames.put(14, "show");
      brIdNames.put(15, "showDel");
      brIdNames.put(16, "theater");
      brIdNames.put(17, "todayTaskBeanVM");
      brIdNames.put(18, "turnOn");
      brIdNames.put(19, "viewModel");
      brIdNames.put(20, "vip");
      brIdNames.put(21, "vm");
    }
  }
}
