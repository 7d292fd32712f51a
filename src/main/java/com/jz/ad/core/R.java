package com.jz.ad.core;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int ad_dialog_bottom_in = 2130771980;
        public static final int ad_dialog_bottom_out = 2130771981;

        private anim() {
        }
    }

    public static final class attr {
        public static final int ad_adn_text_size = 2130968616;
        public static final int ad_bg_padding_horizontal = 2130968617;
        public static final int ad_bg_padding_vertical = 2130968618;
        public static final int ad_button_text_fix = 2130968619;
        public static final int ad_image_corner_type = 2130968620;
        public static final int ad_image_round_radius = 2130968621;
        public static final int ad_image_type = 2130968622;
        public static final int ad_logo_icon_style = 2130968623;
        public static final int ad_logo_style = 2130968624;
        public static final int ad_round_bottomLeftRadius = 2130968627;
        public static final int ad_round_bottomRightRadius = 2130968628;
        public static final int ad_round_radius = 2130968629;
        public static final int ad_round_stroke_color = 2130968630;
        public static final int ad_round_stroke_width = 2130968631;
        public static final int ad_round_topLeftRadius = 2130968632;
        public static final int ad_round_topRightRadius = 2130968633;

        private attr() {
        }
    }

    public static final class color {
        public static final int ad_appname_color = 2131099675;
        public static final int ad_black = 2131099676;
        public static final int ad_button_text_color = 2131099677;
        public static final int ad_color_80c9c9c9 = 2131099678;
        public static final int ad_color_ff999999 = 2131099679;
        public static final int ad_color_ffc9c9c9 = 2131099680;
        public static final int ad_desc_color = 2131099681;
        public static final int ad_title_color = 2131099682;
        public static final int ad_white = 2131099683;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ad_button_height = 2131165265;
        public static final int ad_button_text_size = 2131165266;
        public static final int ad_button_width = 2131165267;
        public static final int ad_feed_appname_size = 2131165268;
        public static final int ad_feed_desc_size = 2131165269;
        public static final int ad_feed_small_content_height = 2131165270;
        public static final int ad_feed_small_content_width = 2131165271;
        public static final int ad_feed_title_size = 2131165272;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_bg_action_button = 2131230854;
        public static final int ad_bg_action_button_blue = 2131230855;
        public static final int ad_bg_action_button_yellow = 2131230857;
        public static final int ad_bg_action_coupon_red = 2131230858;
        public static final int ad_bg_adlogo_gray = 2131230859;
        public static final int ad_bg_adlogo_white = 2131230860;
        public static final int ad_bg_draw_card_info = 2131230863;
        public static final int ad_bg_draw_coupon_card = 2131230864;
        public static final int ad_bg_draw_coupon_logo = 2131230865;
        public static final int ad_bg_h5_dialog = 2131230868;
        public static final int ad_draw_shape_anim = 2131230870;
        public static final int ad_feed_coupon_logo_bg = 2131230871;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_draw_center_view = 2131361902;
        public static final int ad_draw_shape_img = 2131361903;
        public static final int ad_draw_shape_text = 2131361904;
        public static final int all = 2131361918;
        public static final int bottomLeft = 2131362009;
        public static final int bottomRight = 2131362010;
        public static final int btn_ad_button = 2131362022;
        public static final int btn_card_down_load = 2131362026;
        public static final int circle = 2131362081;
        public static final int cl_ad_app_info = 2131362087;
        public static final int cl_card = 2131362094;
        public static final int custom = 2131362234;
        public static final int gray = 2131362440;
        public static final int iv_ad_close = 2131362552;
        public static final int iv_ad_coupon_avatar = 2131362553;
        public static final int iv_ad_icon = 2131362554;
        public static final int iv_ad_image1 = 2131362555;
        public static final int iv_ad_image2 = 2131362556;
        public static final int iv_ad_image3 = 2131362557;
        public static final int iv_close = 2131362593;
        public static final int layout_ad_action = 2131363404;
        public static final int layout_ad_content = 2131363406;
        public static final int layout_ad_root = 2131363407;
        public static final int layout_drawad_card = 2131363409;
        public static final int layout_other_layout = 2131363414;
        public static final int line = 2131363423;
        public static final int ll_ad_title = 2131363435;
        public static final int ll_coupon_detail = 2131363447;
        public static final int normal = 2131363639;
        public static final int oval = 2131363668;
        public static final int round = 2131363788;
        public static final int tav_tag1 = 2131364031;
        public static final int topLeft = 2131364101;
        public static final int topRight = 2131364103;
        public static final int tv_ad_appname = 2131364149;
        public static final int tv_ad_card_desc = 2131364150;
        public static final int tv_ad_card_title = 2131364151;
        public static final int tv_ad_coupon_amount = 2131364152;
        public static final int tv_ad_coupon_start_time = 2131364153;
        public static final int tv_ad_coupon_title = 2131364154;
        public static final int tv_ad_coupon_use_tip = 2131364155;
        public static final int tv_ad_desc = 2131364156;
        public static final int tv_ad_developer = 2131364157;
        public static final int tv_ad_dy_tag = 2131364158;
        public static final int tv_ad_live_fans = 2131364159;
        public static final int tv_ad_permission = 2131364160;
        public static final int tv_ad_privacy = 2131364161;
        public static final int tv_ad_tag = 2131364162;
        public static final int tv_ad_title = 2131364163;
        public static final int tv_ad_version = 2131364167;
        public static final int tv_card_ad_desc = 2131364214;
        public static final int tv_card_ad_title = 2131364215;
        public static final int tv_coupon_tip = 2131364246;
        public static final int tv_title = 2131364549;
        public static final int view_coupon_bg1 = 2131364664;
        public static final int view_coupon_bg2 = 2131364665;
        public static final int web_view = 2131364696;

        private id() {
        }
    }

    public static final class layout {
        public static final int ad_dialog_ad_h5 = 2131558491;
        public static final int ad_draw_center_view = 2131558492;
        public static final int ad_layout_draw_coupon = 2131558493;
        public static final int ad_layout_drawad = 2131558494;
        public static final int ad_layout_feedad_group = 2131558495;
        public static final int ad_layout_feedad_large = 2131558496;
        public static final int ad_layout_feedad_small = 2131558497;
        public static final int ad_layout_livead = 2131558498;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ad_draw_coupon_bg1 = 2131689476;
        public static final int ad_draw_coupon_bg2 = 2131689477;
        public static final int ad_draw_shape_btn_00 = 2131689478;
        public static final int ad_draw_shape_btn_01 = 2131689479;
        public static final int ad_draw_shape_btn_02 = 2131689480;
        public static final int ad_draw_shape_btn_03 = 2131689481;
        public static final int ad_draw_shape_btn_04 = 2131689482;
        public static final int ad_draw_shape_btn_05 = 2131689483;
        public static final int ad_draw_shape_btn_06 = 2131689484;
        public static final int ad_draw_shape_btn_07 = 2131689485;
        public static final int ad_draw_shape_btn_08 = 2131689486;
        public static final int ad_draw_shape_btn_09 = 2131689487;
        public static final int ad_draw_shape_btn_10 = 2131689488;
        public static final int ad_draw_shape_btn_11 = 2131689489;
        public static final int ad_draw_shape_btn_12 = 2131689490;
        public static final int ad_draw_shape_btn_13 = 2131689491;
        public static final int ad_draw_shape_btn_14 = 2131689492;
        public static final int ad_draw_shape_btn_15 = 2131689493;
        public static final int ad_draw_shape_btn_16 = 2131689494;
        public static final int ad_draw_shape_btn_17 = 2131689495;
        public static final int ad_draw_shape_btn_18 = 2131689496;
        public static final int ad_draw_shape_btn_19 = 2131689497;
        public static final int ad_icon_close = 2131689500;
        public static final int ad_icon_close_black = 2131689501;
        public static final int ad_icon_default_img = 2131689505;
        public static final int ad_icon_detail_live_tag = 2131689506;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int keep = 2131820545;

        private raw() {
        }
    }

    public static final class style {
        public static final int Ad_Dialog = 2131951617;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AdActionButton_ad_button_text_fix = 0;
        public static final int[] AdActionButton = new int[]{2130968619};
        public static final int AdContainerLayout_ad_round_bottomLeftRadius = 0;
        public static final int AdContainerLayout_ad_round_bottomRightRadius = 1;
        public static final int AdContainerLayout_ad_round_radius = 2;
        public static final int AdContainerLayout_ad_round_stroke_color = 3;
        public static final int AdContainerLayout_ad_round_stroke_width = 4;
        public static final int AdContainerLayout_ad_round_topLeftRadius = 5;
        public static final int AdContainerLayout_ad_round_topRightRadius = 6;
        public static final int[] AdContainerLayout = new int[]{2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633};
        public static final int AdImageView_ad_image_corner_type = 0;
        public static final int AdImageView_ad_image_round_radius = 1;
        public static final int AdImageView_ad_image_type = 2;
        public static final int[] AdImageView = new int[]{2130968620, 2130968621, 2130968622};
        public static final int AdLogoView_ad_adn_text_size = 0;
        public static final int AdLogoView_ad_bg_padding_horizontal = 1;
        public static final int AdLogoView_ad_bg_padding_vertical = 2;
        public static final int AdLogoView_ad_logo_icon_style = 3;
        public static final int AdLogoView_ad_logo_style = 4;
        public static final int[] AdLogoView = new int[]{2130968616, 2130968617, 2130968618, 2130968623, 2130968624};

        private styleable() {
        }
    }
}
