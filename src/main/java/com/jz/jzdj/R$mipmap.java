/*
 * Holds the integer identifiers of this app's mipmap image resources, one public static final int
 * per image, to pass to Android APIs that take a resource ID, such as Resources.getDrawable or
 * ImageView.setImageResource. There is no state and no logic, and every member is read statically.
 * Values begin at 2131689472 and go up by one for each field in the listed, name-sorted order,
 * ending at 2131690096, so the 625 fields hold 625 distinct numbers. Each field is a compile-time
 * constant, so Java copies its number into every class that reads it, and those classes see a
 * changed value only after they are recompiled.
 */
package com.jz.jzdj;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and serves purely as a namespace of constants. Any field added here needs a number no other
 * field uses, because an identifier names one resource and a repeated number would make two names
 * load the same image.
 */
public final class R$mipmap {

	/**
	 * Private and empty: nothing needs an instance, and no other class can create one through this
	 * constructor.
	 */
	private R$mipmap() {}

	/**
	 * The lowest identifier here. 2131689472 is 0x7F0F0000 in hex. In Android's package-type-entry
	 * layout the top byte 0x7F is the app's own package, and the next byte 0x0F is the same for
	 * every field in this class. The low 16 bits are the entry index: 0 for this field and 624 for
	 * the last one. Any field's value is therefore 2131689472 plus its position counted from zero.
	 */
	public static final int ad_bg_feed_coupon_close=2131689472;
	/**
	 * The four ad_bg_feed_coupon entries take consecutive identifiers 2131689472 to 2131689475
	 * because their names share a prefix and sort together. Within the group, close, info_left,
	 * info_right and info_split simply follow the alphabetical order of their suffixes.
	 */
	public static final int ad_bg_feed_coupon_info_left=2131689473;
	public static final int ad_bg_feed_coupon_info_right=2131689474;
	public static final int ad_bg_feed_coupon_info_split=2131689475;
	/**
	 * ad_draw_coupon_bg1 and bg2 are 2131689476 and 2131689477, so here the digit suffix lines up
	 * with the last step of the identifier. That holds only while no other name sorts between the
	 * two.
	 */
	public static final int ad_draw_coupon_bg1=2131689476;
	public static final int ad_draw_coupon_bg2=2131689477;
	/**
	 * The twenty ad_draw_shape_btn entries, 00 to 19, fill 2131689478 through 2131689497 without
	 * gaps, so entry n equals 2131689478 + n. For example, _07 is 2131689478 + 7 = 2131689485. The
	 * two-digit zero padding keeps this run in numeric order: with names like _2 and _10, name
	 * sorting would put _10 before _2.
	 */
	public static final int ad_draw_shape_btn_00=2131689478;
	public static final int ad_draw_shape_btn_01=2131689479;
	public static final int ad_draw_shape_btn_02=2131689480;
	public static final int ad_draw_shape_btn_03=2131689481;
	public static final int ad_draw_shape_btn_04=2131689482;
	public static final int ad_draw_shape_btn_05=2131689483;
	public static final int ad_draw_shape_btn_06=2131689484;
	public static final int ad_draw_shape_btn_07=2131689485;
	public static final int ad_draw_shape_btn_08=2131689486;
	public static final int ad_draw_shape_btn_09=2131689487;
	public static final int ad_draw_shape_btn_10=2131689488;
	public static final int ad_draw_shape_btn_11=2131689489;
	public static final int ad_draw_shape_btn_12=2131689490;
	public static final int ad_draw_shape_btn_13=2131689491;
	public static final int ad_draw_shape_btn_14=2131689492;
	public static final int ad_draw_shape_btn_15=2131689493;
	public static final int ad_draw_shape_btn_16=2131689494;
	public static final int ad_draw_shape_btn_17=2131689495;
	public static final int ad_draw_shape_btn_18=2131689496;
	public static final int ad_draw_shape_btn_19=2131689497;
	/**
	 * Each logo is followed directly by its gray variant, because the suffix _gray sorts straight
	 * after the bare name: ad_icon_bd_logo is 2131689498 and ad_icon_bd_logo_gray is 2131689499.
	 * The csj logo has three entries, plain, _alpha_gray and _gray, in that order because "alpha"
	 * sorts before "gray". ad_icon_ks_logo has no gray variant in this class.
	 */
	public static final int ad_icon_bd_logo=2131689498;
	public static final int ad_icon_bd_logo_gray=2131689499;
	public static final int ad_icon_close=2131689500;
	public static final int ad_icon_close_black=2131689501;
	public static final int ad_icon_csj_logo=2131689502;
	public static final int ad_icon_csj_logo_alpha_gray=2131689503;
	public static final int ad_icon_csj_logo_gray=2131689504;
	public static final int ad_icon_default_img=2131689505;
	public static final int ad_icon_detail_live_tag=2131689506;
	public static final int ad_icon_gdt_logo=2131689507;
	public static final int ad_icon_gdt_logo_gray=2131689508;
	public static final int ad_icon_ks_logo=2131689509;
	/**
	 * The four ad_tag entries, baidu, csj, gdt and ks, occupy 2131689510 to 2131689513. They form
	 * a contiguous run of their own, and they are separate constants from the ad_icon logos above
	 * that share the same short names.
	 */
	public static final int ad_tag_baidu=2131689510;
	public static final int ad_tag_csj=2131689511;
	public static final int ad_tag_gdt=2131689512;
	public static final int ad_tag_ks=2131689513;
	/**
	 * Identifiers are plain ints that carry no resource type. The compiler therefore does not stop
	 * one from this class being passed where a different kind of resource is expected; such a
	 * mismatch only surfaces when Android tries to load the resource.
	 */
	public static final int ai_tag_start_icon=2131689514;
	public static final int app_market_dialog_close=2131689515;
	/**
	 * auto_pay_selected and auto_pay_unselected are adjacent at 2131689516 and 2131689517, and
	 * code switching between them just picks one of two constants. Selected/unselected pairs are
	 * not reliably one apart, though: ic_login_selected and ic_login_unselected further down are
	 * 2131689652 and 2131689654, with ic_login_switch_arrow_right sorting between them.
	 */
	public static final int auto_pay_selected=2131689516;
	public static final int auto_pay_unselected=2131689517;
	public static final int avater_one_key=2131689518;
	public static final int back_white=2131689519;
	public static final int bg_app_market_top=2131689520;
	public static final int bg_button_indicator=2131689521;
	public static final int bg_coin_reward_button=2131689522;
	public static final int bg_collection_item=2131689523;
	public static final int bg_daily_gold_tip_dialog=2131689524;
	public static final int bg_detail_bottom_open_vip=2131689525;
	public static final int bg_dialog_delivery_top=2131689526;
	public static final int bg_gold=2131689527;
	public static final int bg_login_top=2131689528;
	public static final int bg_mine_vip=2131689529;
	public static final int bg_mine_vip_more=2131689530;
	public static final int bg_new_vip_dialog=2131689531;
	public static final int bg_payment_card=2131689532;
	public static final int bg_pic_launch=2131689533;
	public static final int bg_rank_list_head=2131689534;
	public static final int bg_rank_list_rule=2131689535;
	public static final int bg_scheme_vip_gif=2131689536;
	public static final int bg_search_home_frame=2131689537;
	public static final int bg_tag_day_up=2131689538;
	public static final int bg_tag_new=2131689539;
	public static final int bg_translation_109_to_32=2131689540;
	public static final int bg_unlock_pressed=2131689541;
	public static final int bg_vip_gifts_tip=2131689542;
	public static final int bg_vip_pay_continue=2131689543;
	public static final int bg_vip_top=2131689544;
	/**
	 * The three bg_widget entries, history, recommend and welfare, are consecutive at 2131689545
	 * to 2131689547. The related img_widget_default and img_widget_preview images sit much later,
	 * from 2131690018, because grouping follows the leading prefix of the name.
	 */
	public static final int bg_widget_history=2131689545;
	public static final int bg_widget_recommend=2131689546;
	public static final int bg_widget_welfare=2131689547;
	public static final int bottom_ad_up=2131689548;
	public static final int btn_ad_feed_close=2131689549;
	public static final int coin_new_dialog_succeed_top=2131689550;
	public static final int collect_fragment_loading_frame=2131689551;
	public static final int collect_tab_edit_bg=2131689552;
	public static final int collect_tab_welfare_icon=2131689553;
	public static final int collect_tab_welfare_mask_icon=2131689554;
	public static final int default_img_black=2131689555;
	public static final int delivery_user_sign_top_bg=2131689556;
	public static final int detail_ad_time_dailog_close_white=2131689557;
	public static final int detail_dialog_ad_unlock_bg_icon=2131689558;
	public static final int detail_dialog_ad_unlock_btn_icon=2131689559;
	public static final int detail_dialog_ad_unlock_img1=2131689560;
	public static final int detail_dialog_ad_unlock_img2=2131689561;
	public static final int detail_dialog_ad_unlock_light_bg_icon=2131689562;
	public static final int dialog_close_icon=2131689563;
	public static final int dialog_ic_close=2131689564;
	public static final int dialog_sign_in_top_bg=2131689565;
	public static final int dialog_today_task_loding=2131689566;
	public static final int float_close=2131689567;
	public static final int free_kb_icon=2131689568;
	public static final int fusion_ad_icon_gdt_logo=2131689569;
	public static final int fusion_ad_icon_gdt_logo_gray=2131689570;
	public static final int fusion_ad_icon_ks_logo=2131689571;
	public static final int guess_you_like_close_icon=2131689572;
	public static final int guess_you_like_top_icon=2131689573;
	/**
	 * ic_a_down and ic_a_up, 2131689574 and 2131689575, sort ahead of ic_ad_unlock because the
	 * underscore character (code 95) comes before the letter d (code 100). The same rule puts
	 * ic_back_search ahead of ic_backcricle.
	 */
	public static final int ic_a_down=2131689574;
	public static final int ic_a_up=2131689575;
	public static final int ic_ad_unlock=2131689576;
	public static final int ic_ad_unlock_right=2131689577;
	public static final int ic_arrow_right_white_12_with_shadow=2131689578;
	public static final int ic_arrow_theater_play_num_pick=2131689579;
	public static final int ic_auto_ad=2131689580;
	public static final int ic_back_black=2131689581;
	public static final int ic_back_cricle=2131689582;
	public static final int ic_back_edit_profile=2131689583;
	public static final int ic_back_search=2131689584;
	public static final int ic_backcricle=2131689585;
	public static final int ic_banner_default=2131689586;
	public static final int ic_barrage_edit=2131689587;
	/**
	 * The on and off images are separate constants, turn_off at 2131689588 and turn_on at
	 * 2131689589. Their order comes only from "off" sorting before "on".
	 */
	public static final int ic_barrage_turn_off=2131689588;
	public static final int ic_barrage_turn_on=2131689589;
	public static final int ic_book_collect_empty=2131689590;
	public static final int ic_btn_vip=2131689591;
	public static final int ic_cancel_collection_collect=2131689592;
	public static final int ic_changed=2131689593;
	public static final int ic_clock=2131689594;
	public static final int ic_close_14_14_white=2131689595;
	public static final int ic_close_black_24=2131689596;
	public static final int ic_close_gray_20=2131689597;
	public static final int ic_close_gray_24=2131689598;
	public static final int ic_close_share_dialog=2131689599;
	public static final int ic_close_vip_page=2131689600;
	public static final int ic_close_web_page=2131689601;
	public static final int ic_coin_bag=2131689602;
	public static final int ic_coin_bag_new_user=2131689603;
	public static final int ic_coin_box=2131689604;
	public static final int ic_coin_dialog_close_red=2131689605;
	public static final int ic_coin_dialog_close_white=2131689606;
	public static final int ic_coin_follow_task_toast=2131689607;
	public static final int ic_coin_widget_pin_success_popup=2131689608;
	public static final int ic_collect_collection_success=2131689609;
	public static final int ic_collect_delete_selected=2131689610;
	public static final int ic_collect_delete_unselected=2131689611;
	public static final int ic_collect_more=2131689612;
	public static final int ic_collect_num=2131689613;
	public static final int ic_collected=2131689614;
	public static final int ic_collection_cover_bg_all_ranklist_sub_list=2131689615;
	public static final int ic_collection_find_tab=2131689616;
	public static final int ic_common=2131689617;
	public static final int ic_common_dark=2131689618;
	public static final int ic_common_loading=2131689619;
	public static final int ic_edit_avatar=2131689620;
	public static final int ic_edit_profile_error=2131689621;
	public static final int ic_edit_profile_warning=2131689622;
	public static final int ic_empty_all_ranklist_sublist=2131689623;
	public static final int ic_favorite_status=2131689624;
	/**
	 * ic_find_feed_tag_rank_n equals 2131689624 + n for n from 1 to 9; for example, rank_5 is
	 * 2131689629. Single digits keep this run contiguous only up to nine. A rank_10 name would
	 * sort between rank_1 and rank_2 and break the n-to-identifier pattern.
	 */
	public static final int ic_find_feed_tag_rank_1=2131689625;
	public static final int ic_find_feed_tag_rank_2=2131689626;
	public static final int ic_find_feed_tag_rank_3=2131689627;
	public static final int ic_find_feed_tag_rank_4=2131689628;
	public static final int ic_find_feed_tag_rank_5=2131689629;
	public static final int ic_find_feed_tag_rank_6=2131689630;
	public static final int ic_find_feed_tag_rank_7=2131689631;
	public static final int ic_find_feed_tag_rank_8=2131689632;
	public static final int ic_find_feed_tag_rank_9=2131689633;
	public static final int ic_follow_btn_drawable_left=2131689634;
	public static final int ic_glide_welfare_bg=2131689635;
	public static final int ic_glide_welfare_yes=2131689636;
	public static final int ic_history_delete_unselected=2131689637;
	public static final int ic_home_tab_default=2131689638;
	public static final int ic_hot_arrow_right=2131689639;
	public static final int ic_improve_coin=2131689640;
	/**
	 * Four entries cross two kinds of image with two genders: avatar_female 2131689641,
	 * avatar_male 2131689642, tag_female 2131689643, tag_male 2131689644. Female comes first in
	 * each pair only because of alphabetical order.
	 */
	public static final int ic_interest_gender_avatar_female=2131689641;
	public static final int ic_interest_gender_avatar_male=2131689642;
	public static final int ic_interest_gender_tag_female=2131689643;
	public static final int ic_interest_gender_tag_male=2131689644;
	public static final int ic_last_play_close=2131689645;
	public static final int ic_last_play_close_white=2131689646;
	public static final int ic_last_play_play_btn=2131689647;
	public static final int ic_last_play_play_white_btn=2131689648;
	/**
	 * Launcher icons are the typical use of mipmap resources, which Android keeps at every density
	 * so a launcher can pick a larger version than the device's own. ic_launcher is 2131689649,
	 * and ic_launcher_manifest follows at 2131689650 because its name extends the same prefix.
	 */
	public static final int ic_launcher=2131689649;
	public static final int ic_launcher_manifest=2131689650;
	public static final int ic_login_back=2131689651;
	public static final int ic_login_selected=2131689652;
	public static final int ic_login_switch_arrow_right=2131689653;
	public static final int ic_login_unselected=2131689654;
	public static final int ic_logo_title=2131689655;
	public static final int ic_logo_widget_16=2131689656;
	/**
	 * The tab icons do not all have the same set of variants. The collect, mine and theater tabs
	 * each have sel, unsel_dark and unsel_light. Find also has sel_dark, and welfare instead has
	 * sel, unsel and unsel_coin. Code choosing a variant by tab and theme has constants only for
	 * these combinations.
	 */
	public static final int ic_maintab_collect_sel=2131689657;
	public static final int ic_maintab_collect_unsel_dark=2131689658;
	public static final int ic_maintab_collect_unsel_light=2131689659;
	public static final int ic_maintab_find_sel=2131689660;
	public static final int ic_maintab_find_sel_dark=2131689661;
	public static final int ic_maintab_find_unsel_dark=2131689662;
	public static final int ic_maintab_find_unsel_light=2131689663;
	public static final int ic_maintab_mine_sel=2131689664;
	public static final int ic_maintab_mine_unsel_dark=2131689665;
	public static final int ic_maintab_mine_unsel_light=2131689666;
	public static final int ic_maintab_theater_sel=2131689667;
	public static final int ic_maintab_theater_unsel_dark=2131689668;
	public static final int ic_maintab_theater_unsel_light=2131689669;
	public static final int ic_maintab_welfare_sel=2131689670;
	public static final int ic_maintab_welfare_unsel=2131689671;
	public static final int ic_maintab_welfare_unsel_coin=2131689672;
	public static final int ic_meal_notification_coin=2131689673;
	public static final int ic_message_empty=2131689674;
	public static final int ic_message_type_vip=2131689675;
	/**
	 * ic_mine_arrow_right and ic_mine_arrow_right_2 are 2131689676 and 2131689677. The _2 suffix
	 * sorts directly after the bare name, just as _gray does for the ad logos.
	 */
	public static final int ic_mine_arrow_right=2131689676;
	public static final int ic_mine_arrow_right_2=2131689677;
	public static final int ic_mine_cancle=2131689678;
	public static final int ic_mine_is_vip=2131689679;
	public static final int ic_mine_likeit_empty=2131689680;
	public static final int ic_mine_message=2131689681;
	public static final int ic_mine_not_vip=2131689682;
	public static final int ic_mine_play=2131689683;
	public static final int ic_mine_setting=2131689684;
	public static final int ic_new_user_red_packet_into_account=2131689685;
	public static final int ic_notice_theater_update_alarm=2131689686;
	public static final int ic_order_pay_tag=2131689687;
	public static final int ic_order_pay_tag_style1=2131689688;
	public static final int ic_play_in_dialog=2131689689;
	public static final int ic_play_theater_detail_bottom=2131689690;
	public static final int ic_play_theater_tab_3c=2131689691;
	public static final int ic_player_notification_close=2131689692;
	public static final int ic_player_pause=2131689693;
	public static final int ic_player_play=2131689694;
	/**
	 * The rank-list medal images are not contiguous. ic_rank_list_first is 2131689695, while
	 * second and third are 2131689699 and 2131689700, because frame, head_right and hot sort
	 * between "first" and "second". Each one has to be taken from its named field rather than
	 * worked out from first.
	 */
	public static final int ic_rank_list_first=2131689695;
	public static final int ic_rank_list_frame=2131689696;
	public static final int ic_rank_list_head_right=2131689697;
	public static final int ic_rank_list_hot=2131689698;
	public static final int ic_rank_list_second=2131689699;
	public static final int ic_rank_list_third=2131689700;
	public static final int ic_rank_list_title=2131689701;
	public static final int ic_rank_list_title_decoration_left=2131689702;
	public static final int ic_rank_list_title_decoration_right=2131689703;
	/**
	 * ic_rank_num_1, _2 and _3_all_ranklist are 2131689704 to 2131689706, and the common one
	 * follows at 2131689707. Digits (codes 48 to 57) sort before lowercase letters, so the
	 * numbered names come ahead of "common".
	 */
	public static final int ic_rank_num_1_all_ranklist=2131689704;
	public static final int ic_rank_num_2_all_ranklist=2131689705;
	public static final int ic_rank_num_3_all_ranklist=2131689706;
	public static final int ic_rank_num_common_all_ranklist=2131689707;
	public static final int ic_rank_rule_head=2131689708;
	public static final int ic_real_name_dialog_close=2131689709;
	public static final int ic_recommend_desc_left=2131689710;
	public static final int ic_recommend_desc_right=2131689711;
	public static final int ic_recommend_play=2131689712;
	public static final int ic_remind=2131689713;
	public static final int ic_report_small=2131689714;
	public static final int ic_search=2131689715;
	public static final int ic_search_change_hot_words=2131689716;
	public static final int ic_search_forecast_word_item=2131689717;
	public static final int ic_search_history_clean=2131689718;
	public static final int ic_search_pv=2131689719;
	public static final int ic_search_result_empty=2131689720;
	public static final int ic_search_result_frame=2131689721;
	public static final int ic_search_score=2131689722;
	public static final int ic_search_theater_tab=2131689723;
	public static final int ic_share_menu_right_arrow=2131689724;
	public static final int ic_share_new=2131689725;
	public static final int ic_share_weixin=2131689726;
	public static final int ic_share_weixin_pyq=2131689727;
	/**
	 * ic_sign_in_close, no, ok and ok_sunshine run from 2131689728 to 2131689731. ok_sunshine
	 * directly follows ok because it extends that name, and ic_sign_in_top_tag ends the group at
	 * 2131689732.
	 */
	public static final int ic_sign_in_close=2131689728;
	public static final int ic_sign_in_no=2131689729;
	public static final int ic_sign_in_ok=2131689730;
	public static final int ic_sign_in_ok_sunshine=2131689731;
	public static final int ic_sign_in_top_tag=2131689732;
	public static final int ic_slide_up_recommend_theater=2131689733;
	public static final int ic_small_play1=2131689734;
	public static final int ic_speed_checked=2131689735;
	public static final int ic_speed_control=2131689736;
	public static final int ic_speed_menu_arrow=2131689737;
	public static final int ic_subscribe=2131689738;
	public static final int ic_tab_refrash_right=2131689739;
	public static final int ic_tab_theater_welfare_top=2131689740;
	public static final int ic_tag_checkbox_checked=2131689741;
	public static final int ic_tag_vip=2131689742;
	public static final int ic_theater_chapter_dialog_right=2131689743;
	public static final int ic_theater_ending_title=2131689744;
	public static final int ic_theater_item_heat=2131689745;
	public static final int ic_theater_item_score=2131689746;
	public static final int ic_theater_item_wait_update=2131689747;
	public static final int ic_theater_more_sub_tab_filter=2131689748;
	public static final int ic_theater_tab_scroll_more=2131689749;
	public static final int ic_theather_detail_back=2131689750;
	public static final int ic_tip_arrow_bottom=2131689751;
	public static final int ic_tip_arrow_right=2131689752;
	public static final int ic_title_coin_new_user=2131689753;
	public static final int ic_to_get_money=2131689754;
	public static final int ic_toast_smile=2131689755;
	public static final int ic_today_task_back=2131689756;
	public static final int ic_top_gold_daily_gold_tip_dialog=2131689757;
	public static final int ic_two_vip_retrieve_unchecked=2131689758;
	public static final int ic_uncollected=2131689759;
	public static final int ic_uncollected_gray=2131689760;
	public static final int ic_unlock_remind_refresh=2131689761;
	public static final int ic_unlock_vip=2131689762;
	public static final int ic_upgrade_top_bell=2131689763;
	public static final int ic_upgrade_whole_bg=2131689764;
	public static final int ic_vip_buy_record_status=2131689765;
	/**
	 * ic_vip_checked (2131689766) and ic_vip_unchecked (2131689782) are sixteen apart, with the
	 * payment and retrieve images in between. By contrast, ic_vip_y_checked and ic_vip_y_unchecked
	 * are adjacent at 2131689783 and 2131689784.
	 */
	public static final int ic_vip_checked=2131689766;
	public static final int ic_vip_close=2131689767;
	public static final int ic_vip_gifts_success=2131689768;
	public static final int ic_vip_payment_corner_mark=2131689769;
	public static final int ic_vip_payment_marked=2131689770;
	public static final int ic_vip_payment_unmarked=2131689771;
	public static final int ic_vip_retrieve_goods_top=2131689772;
	/**
	 * The normal retrieve images run first 2131689773, other 2131689774, second 2131689775,
	 * second_kf 2131689776 and third 2131689777. "other" lands between first and second
	 * alphabetically, so these ordinal names do not step evenly through the identifiers.
	 */
	public static final int ic_vip_retrieve_normal_first=2131689773;
	public static final int ic_vip_retrieve_normal_other=2131689774;
	public static final int ic_vip_retrieve_normal_second=2131689775;
	public static final int ic_vip_retrieve_normal_second_kf=2131689776;
	public static final int ic_vip_retrieve_normal_third=2131689777;
	public static final int ic_vip_retrieve_unchecked=2131689778;
	public static final int ic_vip_retrieve_unchecked_2=2131689779;
	public static final int ic_vip_tag_selected_default=2131689780;
	public static final int ic_vip_toast=2131689781;
	public static final int ic_vip_unchecked=2131689782;
	public static final int ic_vip_y_checked=2131689783;
	public static final int ic_vip_y_unchecked=2131689784;
	public static final int ic_widget_welfare_coin=2131689785;
	public static final int ic_widget_welfare_meal=2131689786;
	public static final int ic_widget_welfare_more=2131689787;
	public static final int ic_widget_welfare_signined=2131689788;
	public static final int ic_widget_welfare_to_signin=2131689789;
	/**
	 * The two withdrawal icons, wx and zfb, are adjacent at 2131689790 and 2131689791.
	 */
	public static final int ic_with_drawal_wx=2131689790;
	public static final int ic_with_drawal_zfb=2131689791;
	public static final int ic_withdraw_fail=2131689792;
	public static final int ic_young_introduce=2131689793;
	/**
	 * The icon_ prefix starts here at 2131689794, after every ic_ name. The names share "ic", and
	 * then the underscore (code 95) sorts before the letter o (code 111).
	 */
	public static final int icon_about_us_logo=2131689794;
	public static final int icon_ad_card_close=2131689795;
	public static final int icon_ad_h5_close=2131689796;
	public static final int icon_add_collect=2131689797;
	public static final int icon_app_mark_top=2131689798;
	public static final int icon_arrow_pay_type=2131689799;
	public static final int icon_back_black_24_24=2131689800;
	public static final int icon_back_black_60_60=2131689801;
	public static final int icon_back_white=2131689802;
	public static final int icon_bank_pay_dialog_close=2131689803;
	public static final int icon_bankpay_more=2131689804;
	public static final int icon_basic_search=2131689805;
	public static final int icon_book=2131689806;
	public static final int icon_bottom_ad_close=2131689807;
	public static final int icon_bottom_ad_close_big=2131689808;
	public static final int icon_bottom_logo=2131689809;
	public static final int icon_bottom_logo_black=2131689810;
	public static final int icon_bottom_vip_right=2131689811;
	public static final int icon_card_pay_done=2131689812;
	public static final int icon_card_sel=2131689813;
	public static final int icon_card_unsel=2131689814;
	public static final int icon_close_black=2131689815;
	public static final int icon_close_daily_gold_tip_dialog=2131689816;
	public static final int icon_close_front_checkpoint=2131689817;
	public static final int icon_close_with_circle=2131689818;
	public static final int icon_coin_red=2131689819;
	public static final int icon_collect_collected=2131689820;
	public static final int icon_collect_default=2131689821;
	public static final int icon_collect_item_arrow_right=2131689822;
	public static final int icon_collection_arrow=2131689823;
	public static final int icon_collection_detail_loding=2131689824;
	public static final int icon_collection_tag=2131689825;
	public static final int icon_collection_top_play=2131689826;
	public static final int icon_daily_gift=2131689827;
	public static final int icon_daily_gift_ok=2131689828;
	public static final int icon_default_original_price=2131689829;
	public static final int icon_detail_ad_arrow_up=2131689830;
	public static final int icon_detail_bottom=2131689831;
	public static final int icon_detail_live_tag=2131689832;
	public static final int icon_detail_score_arrow_right=2131689833;
	public static final int icon_dialog_guide_pay_goods_bg=2131689834;
	public static final int icon_dialog_theater_detail_arrow_info=2131689835;
	public static final int icon_drag_close=2131689836;
	public static final int icon_drag_operation=2131689837;
	public static final int icon_dy_login=2131689838;
	public static final int icon_edit_profile_arrow_right=2131689839;
	public static final int icon_face_smile=2131689840;
	public static final int icon_fav=2131689841;
	public static final int icon_fav_s=2131689842;
	public static final int icon_find_more_book=2131689843;
	public static final int icon_find_more_default=2131689844;
	public static final int icon_find_search_book=2131689845;
	public static final int icon_find_search_default=2131689846;
	public static final int icon_first_vip_welfare_retrieve_lable=2131689847;
	public static final int icon_first_welfare_vip_arrow=2131689848;
	public static final int icon_home_history_play=2131689849;
	public static final int icon_hot=2131689850;
	public static final int icon_hot_grid_first=2131689851;
	public static final int icon_hot_grid_second=2131689852;
	public static final int icon_hot_grid_third=2131689853;
	public static final int icon_hot_list=2131689854;
	public static final int icon_hot_list_right=2131689855;
	public static final int icon_hot_look_top10=2131689856;
	public static final int icon_hot_more=2131689857;
	public static final int icon_hot_rank_img=2131689858;
	public static final int icon_hot_top1=2131689859;
	public static final int icon_hot_top2=2131689860;
	public static final int icon_hot_top3=2131689861;
	public static final int icon_hot_top_cover_default=2131689862;
	public static final int icon_kb=2131689863;
	/**
	 * As compile-time constants, any of these fields can serve as a case label in a Java switch
	 * statement, and a value used there is fixed into the compiled switch of that class.
	 */
	public static final int icon_kb_arrow_unfold=2131689864;
	public static final int icon_kb_back=2131689865;
	public static final int icon_kb_record=2131689866;
	public static final int icon_linear_num=2131689867;
	public static final int icon_live_tag=2131689868;
	public static final int icon_login_dialog_close=2131689869;
	public static final int icon_login_dialog_close_white=2131689870;
	public static final int icon_login_new_user_tag=2131689871;
	public static final int icon_low_value_pop_vip_header=2131689872;
	public static final int icon_me_page_custom=2131689873;
	public static final int icon_me_page_feed_back=2131689874;
	public static final int icon_me_page_history_empty=2131689875;
	public static final int icon_me_page_interest=2131689876;
	public static final int icon_me_page_speed=2131689877;
	public static final int icon_me_vip_auto=2131689878;
	public static final int icon_me_vip_head=2131689879;
	public static final int icon_me_vip_head_bg=2131689880;
	public static final int icon_me_vip_right=2131689881;
	public static final int icon_mine_income_empty=2131689882;
	public static final int icon_mine_new_vip=2131689883;
	public static final int icon_mine_vip_more=2131689884;
	public static final int icon_mine_vip_new_theater=2131689885;
	public static final int icon_mine_vip_no_ad=2131689886;
	public static final int icon_mine_vip_up_time=2131689887;
	public static final int icon_mine_vip_watch_all=2131689888;
	public static final int icon_model_arrow_right=2131689889;
	public static final int icon_more_bank=2131689890;
	public static final int icon_more_card_num=2131689891;
	public static final int icon_new_avatar=2131689892;
	public static final int icon_new_editor=2131689893;
	public static final int icon_new_guide_default=2131689894;
	public static final int icon_new_mine_collection=2131689895;
	public static final int icon_new_mine_fav=2131689896;
	public static final int icon_new_mine_subscribe=2131689897;
	public static final int icon_new_vip_dialog_close=2131689898;
	public static final int icon_palyer_arrowright=2131689899;
	public static final int icon_pay_ali=2131689900;
	/**
	 * The payment-method logos and the selection markers are interleaved: icon_pay_ali 2131689900,
	 * icon_pay_sel 2131689901, icon_pay_unionpay 2131689902, icon_pay_unsel 2131689903,
	 * icon_pay_wechat 2131689904. The sel and unsel markers are therefore two apart rather than
	 * one.
	 */
	public static final int icon_pay_sel=2131689901;
	public static final int icon_pay_unionpay=2131689902;
	public static final int icon_pay_unsel=2131689903;
	public static final int icon_pay_wechat=2131689904;
	public static final int icon_personal_center_preferences=2131689905;
	public static final int icon_personal_center_welfare=2131689906;
	public static final int icon_piggy_bank=2131689907;
	public static final int icon_play=2131689908;
	public static final int icon_play_simple_small=2131689909;
	public static final int icon_play_watermark=2131689910;
	public static final int icon_player_vip_sign=2131689911;
	public static final int icon_pre_collect_tag=2131689912;
	public static final int icon_rank_q=2131689913;
	public static final int icon_recharge_record=2131689914;
	public static final int icon_refresh=2131689915;
	public static final int icon_report_warning=2131689916;
	public static final int icon_report_warning_bg=2131689917;
	public static final int icon_rights_left=2131689918;
	public static final int icon_rights_right=2131689919;
	/**
	 * icon_scheme_vip_tag n equals 2131689920 + n for n from 0 to 3. For example, tag2 is
	 * 2131689922, and the single-digit suffixes keep the four in numeric order.
	 */
	public static final int icon_scheme_vip_tag0=2131689920;
	public static final int icon_scheme_vip_tag1=2131689921;
	public static final int icon_scheme_vip_tag2=2131689922;
	public static final int icon_scheme_vip_tag3=2131689923;
	public static final int icon_search_back=2131689924;
	public static final int icon_search_clear=2131689925;
	public static final int icon_setting_arrow_right=2131689926;
	public static final int icon_share=2131689927;
	public static final int icon_share_gray=2131689928;
	/**
	 * The sign-in coin and money images come in normal/receive pairs. The coin pair is 2131689929
	 * and 2131689930 and the money pair is 2131689932 and 2131689933, with
	 * icon_sign_in_dialog_bg_normal sorting between the two pairs at 2131689931.
	 */
	public static final int icon_sign_in_coin_normal=2131689929;
	public static final int icon_sign_in_coin_receive=2131689930;
	public static final int icon_sign_in_dialog_bg_normal=2131689931;
	public static final int icon_sign_in_money_normal=2131689932;
	public static final int icon_sign_in_money_receive=2131689933;
	public static final int icon_sign_in_supplementary=2131689934;
	public static final int icon_sign_in_task_close=2131689935;
	public static final int icon_sign_in_task_top=2131689936;
	public static final int icon_simple_logo_bottom=2131689937;
	public static final int icon_simple_play=2131689938;
	/**
	 * The star images form two plain/gray pairs: icon_star 2131689939 with icon_star_gray
	 * 2131689940, then icon_star_in_dialog 2131689941 with icon_star_in_dialog_gray 2131689942.
	 */
	public static final int icon_star=2131689939;
	public static final int icon_star_gray=2131689940;
	public static final int icon_star_in_dialog=2131689941;
	public static final int icon_star_in_dialog_gray=2131689942;
	public static final int icon_svg_splash_screen=2131689943;
	public static final int icon_switch_phone_logion_arrow=2131689944;
	public static final int icon_tabbar_personalcenter_default_dark=2131689945;
	public static final int icon_teenager=2131689946;
	public static final int icon_teenager_close=2131689947;
	public static final int icon_teenager_top_bg=2131689948;
	public static final int icon_theater_backtotop=2131689949;
	public static final int icon_theater_headbg=2131689950;
	public static final int icon_theater_member_title=2131689951;
	public static final int icon_theater_vip_top=2131689952;
	public static final int icon_toast_success=2131689953;
	public static final int icon_toast_tip=2131689954;
	public static final int icon_today_task_bubbles_triang=2131689955;
	public static final int icon_today_task_coin=2131689956;
	public static final int icon_todaytask_cash_btn=2131689957;
	public static final int icon_todaytask_top_bg=2131689958;
	public static final int icon_two_vip_retrieve_head=2131689959;
	public static final int icon_two_vip_retrieve_vip_lable=2131689960;
	public static final int icon_unlock_play=2131689961;
	public static final int icon_video_detail_vip=2131689962;
	public static final int icon_video_lock_whith_vip_bottom=2131689963;
	public static final int icon_video_lock_whith_vip_open=2131689964;
	public static final int icon_vip_auto_manger_empty=2131689965;
	public static final int icon_vip_coupon=2131689966;
	public static final int icon_vip_coupon_arrow=2131689967;
	public static final int icon_vip_coupon_bg=2131689968;
	public static final int icon_vip_coupon_bg_an=2131689969;
	public static final int icon_vip_coupon_bg_button=2131689970;
	public static final int icon_vip_coupon_dot=2131689971;
	public static final int icon_vip_coupon_item_bg=2131689972;
	public static final int icon_vip_coupon_line_left=2131689973;
	public static final int icon_vip_coupon_line_right=2131689974;
	public static final int icon_vip_coupon_line_v=2131689975;
	public static final int icon_vip_coupon_n=2131689976;
	public static final int icon_vip_coupon_s=2131689977;
	public static final int icon_vip_coupon_title2=2131689978;
	public static final int icon_vip_customer_service=2131689979;
	public static final int icon_vip_final_gift=2131689980;
	public static final int icon_vip_final_retrieve_head=2131689981;
	public static final int icon_vip_first_welfare_open_head=2131689982;
	public static final int icon_vip_help_center_auto=2131689983;
	public static final int icon_vip_help_center_left=2131689984;
	public static final int icon_vip_help_center_right=2131689985;
	public static final int icon_vip_help_center_service=2131689986;
	public static final int icon_vip_lock_day_title=2131689987;
	public static final int icon_vip_lock_launch_title=2131689988;
	public static final int icon_vip_notification=2131689989;
	public static final int icon_vip_order_dialog_close=2131689990;
	public static final int icon_vip_recharge_is_vip=2131689991;
	public static final int icon_vip_recharge_vip_out_time=2131689992;
	public static final int icon_vip_result_logo=2131689993;
	public static final int icon_vip_rights_new=2131689994;
	public static final int icon_vip_rights_no_ad=2131689995;
	public static final int icon_vip_rights_privilege=2131689996;
	public static final int icon_vip_rights_watch_all=2131689997;
	public static final int icon_vip_selected_bg=2131689998;
	public static final int icon_vip_tag_default=2131689999;
	/**
	 * As a check on the layout, 2131690000 is 0x7F0F0210. Its low 16 bits, 0x210, equal 528, and
	 * 2131689472 + 528 gives the same number.
	 */
	public static final int icon_vip_user_avatar=2131690000;
	public static final int icon_vip_watch=2131690001;
	public static final int icon_vipcard_bg=2131690002;
	public static final int icon_web_welfare_loding=2131690003;
	public static final int icon_witchdraw_cornermark_select=2131690004;
	public static final int icon_with_drawal_arrow_right=2131690005;
	public static final int icon_with_drawal_successed=2131690006;
	public static final int icon_with_drawal_successed_dialog_close=2131690007;
	public static final int icon_wx_login=2131690008;
	public static final int img_bg_search_act_top=2131690009;
	public static final int img_bg_theater_head=2131690010;
	/**
	 * The three empty placeholders are 2131690011 for 1_to_1, 2131690012 for 3_to_4 and 2131690013
	 * for 3_to_4_dark. The dark variant directly follows its light one because it extends that
	 * name.
	 */
	public static final int img_empty_placeholder_1_to_1=2131690011;
	public static final int img_empty_placeholder_3_to_4=2131690012;
	public static final int img_empty_placeholder_3_to_4_dark=2131690013;
	public static final int img_find_rank_top_bg=2131690014;
	public static final int img_loading_tab_find_square=2131690015;
	public static final int img_placeholder_all_ranklist_top_bg=2131690016;
	public static final int img_splash=2131690017;
	public static final int img_widget_default_history=2131690018;
	public static final int img_widget_default_recommend=2131690019;
	public static final int img_widget_preview_history=2131690020;
	public static final int img_widget_preview_recommend=2131690021;
	public static final int img_widget_preview_welfare=2131690022;
	public static final int iv_operation_close=2131690023;
	public static final int line_join_vip_left=2131690024;
	public static final int line_join_vip_right=2131690025;
	public static final int live_loading=2131690026;
	public static final int live_loading_cancel=2131690027;
	/**
	 * The four loading images form one run from 2131690028 to 2131690031: all_ranklist page and
	 * sub_list, then find_ranking page and sub_list, ordered by the middle word before page versus
	 * sub_list.
	 */
	public static final int loading_all_ranklist_page=2131690028;
	public static final int loading_all_ranklist_sub_list=2131690029;
	public static final int loading_find_ranking_page=2131690030;
	public static final int loading_find_ranking_sub_list=2131690031;
	public static final int loading_theater_detail=2131690032;
	public static final int logoff_tip_icon=2131690033;
	public static final int lucky_tag_week=2131690034;
	public static final int main_ad_time_dailog_close=2131690035;
	public static final int main_ad_time_dialog_bg=2131690036;
	public static final int main_tab_ic_order_pay_tag_icon=2131690037;
	public static final int main_vip_box_bg_icon=2131690038;
	public static final int main_vip_box_btn_icon=2131690039;
	public static final int main_vip_box_close_icon=2131690040;
	public static final int mine_kb_bg=2131690041;
	public static final int mine_recharge_consumpiton=2131690042;
	public static final int new_mine_top_bg=2131690043;
	public static final int num_key_del_icon=2131690044;
	public static final int one_key_dy_icon=2131690045;
	public static final int one_key_wx_icon=2131690046;
	public static final int pay_selected_icon=2131690047;
	public static final int pay_unselected_icon=2131690048;
	public static final int pic_giftpop_bg=2131690049;
	public static final int pic_giftpop_close=2131690050;
	public static final int pic_header_retrieve=2131690051;
	public static final int pic_kb_bg=2131690052;
	public static final int pic_list_empty_card=2131690053;
	public static final int pic_list_empty_default=2131690054;
	public static final int pic_rights_dl=2131690055;
	public static final int pic_rights_ng=2131690056;
	public static final int pic_unlock_buy_bg=2131690057;
	public static final int pic_unlock_buy_vip=2131690058;
	public static final int pic_unlock_charge_bg=2131690059;
	public static final int push=2131690060;
	public static final int push_small=2131690061;
	public static final int recommend_dialog_top_has_recommend=2131690062;
	public static final int recommend_set_list_icon=2131690063;
	public static final int recommend_title_bg=2131690064;
	/**
	 * Resources.getIdentifier with this name and the type "mipmap" looks up the same number at run
	 * time and returns 0 when no resource has that name. Reading the field instead gives the
	 * number directly, with no string lookup and no zero case to handle.
	 */
	public static final int red_reword=2131690065;
	public static final int red_ticket_line=2131690066;
	public static final int round_point=2131690067;
	/**
	 * The six star-score images run from 2131690068 to 2131690073 in the order full, full_b, half,
	 * half_b, none, none_b. Each _b variant directly follows its base image, so the base image is
	 * always an even offset from score_ic_star_full and its _b variant the odd offset right after.
	 */
	public static final int score_ic_star_full=2131690068;
	public static final int score_ic_star_full_b=2131690069;
	public static final int score_ic_star_half=2131690070;
	public static final int score_ic_star_half_b=2131690071;
	public static final int score_ic_star_none=2131690072;
	public static final int score_ic_star_none_b=2131690073;
	public static final int score_j=2131690074;
	public static final int score_success=2131690075;
	public static final int set_detail_top_bg_icon=2131690076;
	public static final int theater_ad_unlock_close=2131690077;
	public static final int theater_ad_unlock_dialog_bg=2131690078;
	/**
	 * The locked and unlocked states are adjacent constants, theater_state_lock at 2131690079 and
	 * theater_state_unlock at 2131690080, so choosing one by a boolean is a choice between these
	 * two values.
	 */
	public static final int theater_state_lock=2131690079;
	public static final int theater_state_unlock=2131690080;
	public static final int ugc_upload_def_icon=2131690081;
	public static final int ugc_upload_no_icon=2131690082;
	public static final int ugc_upload_yes_icon=2131690083;
	public static final int vip_back_dialog_bg=2131690084;
	public static final int vip_back_right=2131690085;
	/**
	 * vip_rights_icon n equals 2131690086 + n for n from 0 to 3. For example, icon3 is 2131690089,
	 * following the same single-digit pattern as icon_scheme_vip_tag above.
	 */
	public static final int vip_rights_icon0=2131690086;
	public static final int vip_rights_icon1=2131690087;
	public static final int vip_rights_icon2=2131690088;
	public static final int vip_rights_icon3=2131690089;
	/**
	 * The six vip_theater_lucky entries take 2131690090 to 2131690095. close_price directly
	 * follows close because it extends that name.
	 */
	public static final int vip_theater_lucky_bg=2131690090;
	public static final int vip_theater_lucky_btn_bg=2131690091;
	public static final int vip_theater_lucky_card_bg=2131690092;
	public static final int vip_theater_lucky_close=2131690093;
	public static final int vip_theater_lucky_close_price=2131690094;
	public static final int vip_theater_lucky_text=2131690095;
	/**
	 * The highest identifier, 2131690096, is 0x7F0F0270, entry index 624. It is 15793551 below
	 * Integer.MAX_VALUE, 2147483647. Since the top byte 0x7F is below 0x80, the sign bit is clear,
	 * so every identifier in this class is a positive int and none is 0, the value Android uses
	 * for "no resource".
	 */
	public static final int welfare_widget_icon=2131690096;
}
