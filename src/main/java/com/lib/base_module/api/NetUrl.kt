/*
 * Central table of network addresses: a few full page URLs built from the current host and app
 * flavor, plus many relative API paths. The computed URLs read AppHosts.MAIN_HOST and the
 * ConstantChange flavor checks on every access, so they follow whatever those report at read time.
 * isProdEnvironment, by contrast, is worked out once and then kept. URL_WELFARE_WEB also asks the
 * optional welfareABHook; until other code assigns it, the default path is returned. AB_ID_URL
 * carries rxhttp's @Domain annotation, so its host is registered with that library under the name
 * ABId.
 */
package com.lib.base_module.api

import rxhttp.wrapper.annotation.Domain

object NetUrl {

    /**
     * Both codes are strings rather than numbers, so anything checking a response against them has
     * to compare text, including case.
     */
    const val NET_CODE_SUCCESS = "ok"
    const val NET_CODE_TOKEN_TIME_OUT = "Unauthorized"

    /**
     * A getter returning a fixed absolute address; unlike the page URLs below, it does not depend
     * on AppHosts or the app flavor.
     */
    val NEW_POLICY_URL: String
        get() = "https://policy.example/policy/dldj/policy.html"

    /**
     * The lazy delegate computes the comparison once, on first read, and reuses that answer even
     * if MAIN_HOST changes later. AB_ID_URL reads this flag in its initializer, so in practice it
     * is fixed as soon as any non-const member of NetUrl first initializes the object. Const
     * members are inlined at call sites and do not trigger that initialization.
     */
    val isProdEnvironment: Boolean by lazy {
        AppHosts.MAIN_HOST == AppHosts.PROD_MAIN_HOST
    }

    @Domain(name = "ABId")
    val AB_ID_URL = if (isProdEnvironment) {
        "https://recommend.example:10004"
    } else {
        "https://recommend.example:10004"
    }
    /**
     * Returns a format template with two %d slots, filled in order as theater_parent_id and then
     * theater_num. For example, String.format(REPORT_URL, 12, 3) ends in
     * "?theater_parent_id=12&theater_num=3". Passing a non-integer argument makes String.format
     * throw IllegalFormatConversionException.
     */
    val REPORT_URL
        get() = "${AppHosts.REPORT_URL}?theater_parent_id=%d&theater_num=%d"

    /**
     * Recomputed on every read. The flavor checks run top to bottom, so if isXyApp and isXyVipApp
     * were both true, the isXyApp path would win. The suffix is appended to MAIN_HOST exactly as
     * written, with no slash added or trimmed.
     */
    val URL_MEAL_WEB
        get() = AppHosts.MAIN_HOST + when {
            ConstantChange.isXyApp() -> "welfare/v6/meal-watch/index.html"
            ConstantChange.isXyVipApp() -> "/xvdj/meal-watch/index.html"
            else -> "general/meal-watch/index.html"
        }
    /**
     * Built like URL_MEAL_WEB, but in the isXyApp flavor the result depends on welfareABHook,
     * which is invoked on each read. A hook returning true gives "coins/welfare/v1/index.html" and
     * false gives "welfare/v6/meal-coin/index.html". A set hook always yields a Boolean, so the
     * elvis fallback only applies while the hook is null. The default-flavor path already carries
     * a query string, so any extra parameters must be joined with "&".
     */
    val URL_WELFARE_WEB
        get() = AppHosts.MAIN_HOST + when {
            ConstantChange.isXyApp() -> welfareABHook?.invoke()?.let {
                if (it) "coins/welfare/v1/index.html" else "welfare/v6/meal-coin/index.html"
            } ?: "welfare/v6/meal-coin/index.html"

            ConstantChange.isXyVipApp() -> "/xvdj/proto-coin/index.html"
            else -> "/general/kanbi/index.html?dHiddenNavi=1&from_operate_id=4&page_source=18"
        }

    /**
     * Same flavor order and plain concatenation as URL_MEAL_WEB; the template around MAIN_HOST
     * gives the same text as adding it directly.
     */
    val WIDGET_LEARN_TO_ADD: String
        get() = "${AppHosts.MAIN_HOST}" + when {
            ConstantChange.isXyApp() -> "tool-guide.html"
            ConstantChange.isXyVipApp() -> "/xvdj/tool-guide/index.html"
            else -> "general/tool-guide/index.html"
        }
    /**
     * Nullable and unsynchronized; within this object only URL_WELFARE_WEB reads it. Assigning or
     * clearing it changes the result of the next read of that URL, not values already handed out.
     */
    var welfareABHook: (() -> Boolean)? = null

    /**
     * From here on, entries are compile-time constants holding relative paths. They are copied
     * into calling code at compile time, so editing one only reaches callers once those are
     * recompiled. A few of them start with "/" while most do not; the request layer receives each
     * exactly as written.
     */
    const val TAB_FIND_COLLECTION_LIST = "v1/theater_parent_set/list"

    //版本更新后确认更新HOOK
    const val SHOW_NOTICE = "v1/boot/isShow"										//公告弹窗
    const val UPDATE_NOTICE = "v1/boot/userUpdate"									//通知更新日志

    //app参数
    const val APP_VERSION = "v2/app/version"									//查询版本号

    //配置接口
    const val APP_CONFIG = "v1/config/common_config"                           // app配置
    /**
     * Paths prefixed with "cloud/" sit beside unprefixed ones, so the prefix is part of the path
     * string itself and not added elsewhere.
     */
    const val ALL_RANK_LIST_TABS = "cloud/v1/first_level_ranking/list"		//热播榜、排行榜 标题栏
    const val ALL_RANK_SUB_LIST = "cloud/v1/first_level_ranking/detail"			//热播、排行列表
    const val ORIGIN_PRICE_RETRIEVE = "v1/vip/origin_stay_pop"         //原价挽留弹窗
    const val VIP_RETRIEVE = "v1/vip/persuade_stay_pop"                 //优惠力度挽留弹窗
    /**
     * Coexists with VIP_RETRIEVE; both stay usable, and callers choose the endpoint by which
     * constant they reference.
     */
    const val VIP_RETRIEVE2 = "v1/vip/persuade_stay_pop_new"                 //优惠力度挽留弹窗
    const val TICKETS_RECHARGE = "v1/vip/tickets"                      //铁票购买
    const val TICKETS_RECORDS = "v1/vip/tickets_records"               //铁票充值记录
    const val GLOD_RECORDS = "v1/spec/records"                         //金币记录
    const val MONEY_RECORDS = "v1/cash/flow"                           //现金记录
    const val THEATER_SEARCH = "v3/search"
    const val THEATER_FORECAST = "v3/search/suggest"                   //搜索页面推荐面板
    const val VIDEO_DETAIL_RED_PACKAGE = "v1/vip/activity_pop"         //视频详情页红包信息
    const val FINALLY_RETRIEVE_GOODS = "v1/vip/destination_stay_pop"   //最终保留挽留弹窗

    const val HOME_T_R_CORNER = "v1/campaign/slot"                     //首页推荐右上角标签
    const val WITH_DRAWAL_CHECK = "v1/cash/withdrawal_check"           //提现检查
    const val BIND_INFO = "v1/cash/bindInfo"                           //查询绑定信息
    const val INVITER_PACK_CHECK = "v1/campaign/cash_coupon/check"     //邀请码红包
    const val VERIFY_AND_BIND = "v1/campaign/invitation/bind/code"     //验证并绑定邀请人
    const val WITH_DRAWAL_INFO = "v2/cash/config/info"              //提现配置信息
    const val WITH_DRAWAL = "v3/cash/withdrawal"                    //提现
    const val VIP_RIGHTS_LIST = "v1/vip/benefits"                      //会员权益
    const val THEATER_SHARE = "v1/theater/share"                 //分享回调
    const val FEED_CONFIG = "v2/ad/feed_refresh_config"        //feed
    const val MINE_HISTORY_LIST = "v2/like/recent_look_list"   //历史记录列表

    //用户组接口
    const val USER_GROUP = "user/v1/pack"
    const val ALIPAY_AUTH_INFO = "v1/cash/alipay/app/authparam"//授权提现
    const val AUTH_BIND = "v1/cash/oauth_bind"//授权绑定
    const val WX_LOGIN = "user/v1/account/wechat/login"//微信登录统一接口
    const val DY_LOGIN = "user/v1/account/dou/login"//抖音登录
    const val DY_BIND = "user/v1/account/dou/bind"//抖音绑定
    const val USER_FEEDBACK = "v1/user_feedback"//意见反馈
    const val LOGOFF = "user/v1/account/remove"//注销
    const val LOCAL_SAVE = "v1/user/local/save"//保存用户信息
    const val LOCAL_READ = "v1/user/local/read"//读取用户信息
    const val VIP_STATUS = "v1/vip/info"//会员状态
    /**
     * Holds the same path as COLLECT_TAB_COLLECT_LIST. The two constants are independent, so
     * editing one string leaves the other unchanged.
     */
    const val VIP_THEATER_GET = "v2/theater/collect/record_pre"
    /**
     * Same value as OPERATION_CONFIG, leading slash included.
     */
    const val VIP_THEATER_INFO = "/pop/v1/get_pop_win"
    const val VIP_GOODS = "v1/vip/goods/list"//会员套餐
    const val VIP_PAY = "v1/vip/pay"//会员充值
    const val VIP_PAY_RETAIN = "v1/vip/goods/payretain"
    const val VIP_RULES = "v1/vip/rules"
    const val VIP_RECOMMEND = "v1/pay/vip_recommend_pop"//会员续费推荐
    const val ACCOUNT_LOGIN = "user/v3/account/login"//统一账号登录接口
    const val GET_LOGIN_CODE = "user/v1/sms/code"//获取登录验证码
    const val LOGIN_CODE = "user/v1/account/sms/login"//验证码登录
    const val PHONE_BIND = "user/v1/account/sms/bind"//手机号直接绑定
    const val PHONE_ONE_BIND = "user/v1/account/al/bind"//手机号一键登录绑定
    const val WX_BIND = "user/v1/account/wechat/bind"//微信绑定
    const val THIRD_UNBIND = "user/v1/account/third/unbind"
    const val MESSAGE_CENTER_LIST = "user/v1/message/get"    //消息列表
    const val MESSAGE_CENTER_RED_DOT = "user/v1/message/isnew"  //消息红点
    const val MESSAGE_CENTER_UPDATE_READ = "user/v1/message/readed"
    const val MESSAGE_CENTER_CLICK_REPORT = "user/v1/message/reddot/click"
    const val BANNER_CONFIG = "v1/theater/banner"            //轮播图
    const val ORDER_CANCEL = "v1/vip/order/cancel"             //取消订单
    const val RENEW_DETAIL = "v1/vip/renew_detail"                     //续费详情
    const val UM_SAVE_LOGIN = "user/v1/account/al/login"               //umpush save login
    const val BOT_TOKEN = "v1/bot/token"
    const val YOUNG_MODE_STATUS = "v1/teenager_mode/status"            //查看青少年模式状态
    const val YOUNG_THEATER_LIST = "v1/teenager_mode/theater/parent/list"
    /**
     * Starts with "/cloud/" while most cloud paths here start without the slash. The two forms are
     * different strings to anything that compares or joins them.
     */
    const val THEATER_LOCK_VIP_JUMP = "/cloud/v1/theater/vip_jump"  //锁集判断是否新会员开通引导
    const val IS_SHOW_TEENAGER_DIALOG = "v1/user/teenager_mode"        //是否显示青少年弹窗
    const val THEATER_TABS_CONFIG = "cloud/v2/theater/classes"        //获取剧集分类标签
    /**
     * The v2 and v3 versions of this home-page path are both kept, so either can be requested
     * depending on which constant a caller uses.
     */
    const val THEATER_LIST_BY_CLASS_ID = "cloud/v2/theater/home_page" //根据标签ID获取对应的剧集数据
    const val THEATER_LIST_BY_CLASS_ID_V3 = "cloud/v3/theater/home_page"
    const val THEATER_HOME_PAGE = "v1/theater_home_page_parts"        //获取新的首页数据
    const val AD_CONFIG = "v1/ad/config"                     //广告配置
    const val OPERATION_CONFIG = "/pop/v1/get_pop_win"                                //运营弹窗配置
    const val OPERATION_AD_POPUP = "/pop/v1/get/rewarded_ad_popup"                    //广告弹窗配置
    const val RED_PACKAGE_OPERA = "/cloud/v3/home_page_position/list"                 // 红包接口
    const val GET_AD_TIME = "/pop/v1/compute/rewarded_ad_popup_duration"              // 需要看广告时间
    //剧集接口
    const val THEATER_BASIC_DETAIL = "v1/theater/parent/basic"//视频详情基础信息

    const val REFRESH_VIDEO_URL = "v1/video/play_url"//失效后刷新播放链接
    const val THEATER_SCORE = "v1/theater/mark"//剧打分
    const val THEATER_LIKE = "v1/theater/like"//剧点赞
    const val THEATER_CLASS_RECOMMEND = "v1/theater/class/recommend"//同标签推荐列表
    const val THEATER_DETAIL_RECOMMEND = "v1/theater/detail/recommend"//详情页相关推荐接口
    const val THEATER_SAVE = "v1/theater/save"//续播记录保存接口
    const val THEATER_RECORD = "v1/theater/recent_look"//续播记录拉取接口
    const val THEATER_SIMPLE_LIST = "v1/basic_mode/theater_parent/list"//长辈模式剧集列表
    const val THEATER_PARENT_DETAIL = "v2/theater_parent/detail"// 视频详情接口
    /**
     * Second detail path beside THEATER_PARENT_DETAIL; the "_v2" is in the path segment, not the
     * version prefix.
     */
    const val THEATER_DETAIL_V2 = "v2/theater_parent/detail_v2"
    const val THEATER_SIMPLE_PARENT_DETAIL = "/v1/basic_mode/theater_parent/detail"// 长辈版视频详细接口
    const val THEATER_APPOINTMENT = "v1/theater/appointment"// 剧预约接口
    const val THEATER_GET_MARK = "v1/theater/get_mark"//查询是否评分
    const val THEATER_JUMP_LIST = "v1/theater/jump_list"//查询剧跳转列表
    const val THEATER_AI_RECOMMEND = "v1/theater/ai_recommend"//ai推荐列表
    const val REPORT_MODEL = "v1/user/action/mode"//行为统计
    const val MINE_HISTORY_DELETE = "v2/theater/look/record/delete"//历史记录删除
    const val REPORT_CONFIG = "v1/report/game_addiction"//举报配置
    const val INTEREST_LIST = "v1/user_perference/list"//兴趣列表
    const val INTEREST_SAVE = "v1/user_perference/save"//兴趣保存
    const val INTEREST_POP = "v1/user_perference/alert"//兴趣保存弹窗
    const val INTEREST_SHOWED_REPORT = "v1/user_preference/pop_report"// 兴趣偏好弹窗上报
    const val USER_INFO = "user/v1/account/detail"//用户信息
    const val USER_FEEDBACK_TAGS = "v1/feedback/tags"//用户反馈标签
    const val CHECK_VERSION_ON_SETTING = "v1/app/check_version"//设置页面顶部检查版本，参数给空
    const val REJECT_UPGRADE = "v1/app/reject_version"//忽略更新
    const val REPORT_ACTIVE = "v1/report/active"
    const val UPDATE_MSA_OAID_CERT = "v1/config/oaid_cert"// MSA证书拉取
    const val GET_USER_INFO = "app/user/v1/get_info"//获取用户信息
    const val GET_AVATAR_UPLOAD_INFO = "app/user/v1/get_upload_token"//获取头像上传信息
    const val UPLOAD_OSS = "api/v1/client/upload"//获取OSS用户头像地址
    const val SAVE_USER_INFO = "app/user/v1/save_info"//保存用户信息
    const val USER_CONFIG = "v1/config/user_config"//获取用户配置, 参数给空
    const val ACCOUNT_LOGOUT = "user/v1/account/login_out"//退出登录
    const val COLLECT_FOR_YOU = "v1/theater/customized_for_you"//为你定制接口
    const val HOT_RANK_LIST = "v1/theater/real_time_hot_list"//实时排行
    const val SEARCH_HOT_KEYWORD = "v1/theater/hot_words"//热搜词接口
    const val COLLECTION_DETAILS =
        "v1/theater_parent_set/detail" //（推荐第三栏）
    const val COLLECTION_COLLECTED =
        "v1/theater_parent_set/doing_look" //（推荐第三栏）
    const val COLLECTED_COLLECTION_LIST =
        "v1/theater_parent_set/user_detail" //集合详细
    const val FOLLOW_THEATER = "v1/theater/doing_look_v2" //添加剧到集合
    const val LIKEIT_THEATER_LIST = "v2/like/record" //喜欢剧记录 弹窗
    const val APPOINTMENT_THEATER_LIST = "v1/appoint/record" //预约剧记录 弹窗
    const val THEATER_APPOINT = "v1/theater/appoint" //预约
    const val IMEI_ATTRIBUTION = "feedback/v1/report/imei" //归因接口
    /**
     * A bare segment with no version or group prefix, unlike the other entries.
     */
    const val LOG_SENDER = "receive" //电报日志上传
    const val BUY_THEATER_BY_KB = "cloud/v1/kb/consume" //使用刷币购买电影
    const val SEND_BARRAGE = "barrage/v2/report_audit" //发送弹幕
    const val LOAD_BARRAGE_BY_ID = "barrage/v1/get_info" //根据主id和剧集id 获取弹幕
    const val REPORT_BARRAGE_STATUS = "barrage/v1/save_switch" //上报播放页弹幕开关
    const val VIP_COUPONS_LIST = "v1/vip/coupons/list"//优惠券列表
    const val VIP_COUPONS_RECEIVE = "v1/vip/coupons/receive"//优惠券领取
    const val VIP_COUPONS_APPLY = "v1/vip/coupons/apply"//优惠券抵扣
    const val VIP_COUPON_TRIGGER = "v1/vip/coupons/trigger"
    const val VIP_ORDER_WAIT_PAY = "v1/vip/order/wait_pay"//待支付订单详情
    const val VIP_ORDER_WAIT_PAY_DETAIL = "v1/vip/order/wait_pay_detail"//待支付订单详情批量
    const val VIP_ORDER_WAIT_PAY_CONTINUE = "v1/vip/pay_continue"//待支付订单继续支付
    const val BANK_LIST = "v1/pay/suning_bank_list" //银行列表
    const val VIP_SIGN_PAY = "v1/vip/sign_pay" //订阅支付
    const val BANK_PWD_SET = "v1/bank/password/set" //支付密码设置
    const val BANK_PWD_VERIFY = "v1/bank/password/verify" //验证支付密码（修改密码、新设备下绑卡、新设备下设置密码）
    const val BANK_PWD_RESET = "v1/bank/password/reset" //忘记支付密码-重置密码
    const val BANK_PWD_PHONE_VERIFY = "/v1/bank/password/verify_code" //忘记支付密码-验证码


    const val VIP_WX_SIGN_CHECK_PAY = "v1/vip/sign_pay_check" //微信订阅校验支付

    const val RED_PACKET_RAIN = "v1/task/red_rain"// 获取红包雨
    const val RED_PACKET_RAIN_COIN = "v3/task/red_rain_prize"// 领取红包雨
    const val DAILY_WATCH_DRAMA_TASK_INFO =
        "v1/sign/day_theater_detail"
    const val FOLLOW_TASK_CHECK = "v3/task/theater"// 追剧看剧领取
    const val LIKE_TASK = "v3/task/like"// 点赞剧领取
    const val SHARE_TASK = "v3/task/share"// 分享剧领取
    const val DAILY_TASK_GOLD_TIP_DIALOG_INFO = "v1/sign/theater_task_pop"
    const val KB_JOB_FINISH_REPORT = "v1/dl_sign/escalation"
    const val DAILY_TASK_GOLD_TIP_DIALOG_CLICK_REPORT =
        "v1/sign/client/report"
    /**
     * The name is lowercase unlike its neighbours, but it is still a const and is referenced the
     * same way.
     */
    const val auto_buy_switch = "cloud/v1/kb/record"
    const val GLOBAL_COIN_DOUBLE = "v3/task_ad/claim"
    const val MAIN_MEMBER_VIP_PAY_DIALOG = "v2/vip/box"//会员头像弹窗
    const val TODAY_TASK_SINGLE_COIN_COLLECTION = "v3/sign/day_theater_task"
    const val TODAY_TASK_WATCH_AD_COIN_COLLECTION = "v3/sign/view_ad"
    const val TODAY_TASK_COIN_COLLECTION = "v3/sign/sign_multi_stage"

    const val CARD_UNBIND = "v1/vip/bankcard/unbind"
    const val CANCEL_RED_CIRCLE = "v1/red_dot"
    const val NEED_SHOW_RED_CIRCLE = "v1/red_dot/show"
    const val TODAY_TASK_WELFARE_POP = "v1/welfare/pop"
    const val TODAY_TASK_WELFARE_POP_V2 = "v1/welfare/pop_v2"
    const val REPORT_OPEN_APP_MARKET = "cloud/v1/user/report_app_scoring_pop_win"

    const val SHOULD_SHOW_APP_MARKET = "cloud/v1/user/app_scoring_pop_win"
    const val BIND_CARD_NO_PAY = "v1/vip/bankcard/cardless_bind"//免费绑卡
    const val BANK_PWD_PAY = "v1/vip/bankcard/pay"//免费绑卡支付
    const val BIND_CARD_AUTO_BUY = "v1/vip/bankcard/cardless_sign_pay"//绑卡PVIP自动
    const val BIND_CARD_AND_BUY = "v1/vip/bankcard/cardless_bind_pay"//绑卡购买
    const val QUERY_BIND_STATE = "v1/vip/bankcard/bind_state"//查看绑卡状态
    const val QUERY_BIND_CARD_LIST = "v1/vip/bankcard/card_list"//查询绑卡列表
    const val GOODS_RECOMMEND = "v1/vip/goods/recommend"//推荐商品详情
    const val RENEW_CANCEL = "v1/vip/renew_cancel"//取消续费
    const val VIP_OREDR_STATUS = "v1/vip/order/buy_status"//查询vip订单状态  微信
    const val VIP_OREDR_LIST = "v1/vip/order/buylist"//查询vip订单列表
    const val SET_DEFAULT_CARD = "v1/vip/bankcard/set_default"//设置默认卡
    const val STAY_POP = "v1/vip/stay_pop"//挽留弹窗
    const val STAY_POP_META = "v1/vip/stay_pop_meta"//挽留弹窗支付成功上报
    const val RETAIN_GOODS = "v1/vip/retain_good"
    const val SERVICE_TIME = "v1/get_current_time"
    const val ME_HOME_PAGE_CONFIG = "v1/welfare/config"
    const val WELFARE_TAB_MARK = "v1/box/info"
    const val WELFARE_WIDGET = "v1/dl_sign/widget"
    const val MINE_COLLECT_LIST = "v3/theater/collect/record"
    const val COLLECT_TAB_COLLECT_LIST = "v2/theater/collect/record_pre"
    const val MINE_COLLECT_DELETE = "v2/theater/collect/cancel"
    const val DELETE_PRE_COLLECT = "/v1/theater/collect/delete_pre"
    const val WIDGET_TODAY_SIGN_IN_INFO = "v1/sign/is_sign"
    const val WIDGET_RECOMMEND_THEATERS = "cloud/v1/desktop/theater/recommend"
    const val SIGN_IN_POP = "v2/sign/pop_win"//签到弹窗
    const val SIGN_IN_DO = "v3/sign/do"//签到
    const val DAILY_SIGN_IN_DETAIL = "v2/sign/daily/detail"//获取日签详情
    const val NEW_USER_SIGN_IN_DETAIL = "v2/sign/new_user/detail"//获取七日签详情
    const val DAILY_SIGN_IN_WATCH_AD = "v3/sign/claim"//领取每日签到金币
    const val NEW_USER_SIGN_IN = "v1/sign/pop-do"//新用户签到
    const val NEW_USER_LOGIN_AND_SIGN = "v1/pop-win/info"
    /**
     * Differs from NEW_USER_WELFARE_GUIDE only by the "v2" versus "v1" prefix.
     */
    const val NEW_USER_RED_PACKET_DIALOG_INFO = "v2/newuser/info"//新用户红包弹窗信息
    const val NEW_USER_COIN_COLLECTION = "v1/newuser/prize"//新用户金币领取(普通和三倍)
    const val GOLD_TASK_INFO = "v1/task/info"//赚金币tab内部任务信息
    const val AB_ID = "get_ab_id"//获取AB组信息
    const val MINE_BOOK_COLLECT_LIST = "cloud/v1/theater/collect/book_list"//想追的剧列表
    const val DELETE_BOOK_COLLECT = "cloud/v1/theater/collect/book_del"
    const val AUTO_BUY_RECORDS = "cloud/v1/kb/records"  //自动购买记录GET
    const val SIGN_REPORT = "v3/sign/escalation"  //签到补报
    const val OUT_LINK_THEATER_ID = "v1/ref_theater"  //获取站外跳入的剧信息
    const val FIND_TABS_CONFIG = "v1/find_tab/list"
    const val RECOMMEND_RANK_LIST = "v1/recommend_ranking/list"   //获取推荐榜标题标签页
    const val RECOMMEND_RANK_DETAIL = "v1/recommend_ranking/detail"   //获取推荐榜标题榜单列表页
    const val SEARCH_RANK_LIST = "v1/rank/list"   //搜索页 按榜单类型搜索
    const val DETAIL_RECOMMEND_SHOW = "v1/theater_parent/hot/report"   //剧详情-红热推荐曝光
    const val GET_DETAIL_RECOMMEND = "v1/theater_parent/hot"  //剧详情-红热推荐
    const val GET_SCORE_RULE = "cloud/v1/theater_parent/scoring_rule"
    /**
     * Shares its path with DELETE_PUSH_TOKEN, so the path alone does not tell the two requests
     * apart.
     */
    const val REPORT_PUSH_TOKEN = "v2/token"//推送token保存
    const val DELETE_PUSH_TOKEN = "v2/token"//推送token删除
    // vip 续费引导 跳转
    const val THEATER_VIP_GIFTS_INFO = "v1/vip_present/check_and_info" // vip 续费引导 弹窗
    const val THEATER_VIP_GIFTS_RECEIVE = "v1/vip_present/receive_vip" // vip 续费引导 领取(兑换)
    const val THEATER_RECOMMEND = "v2/theater/recommend" // 首页瀑布流推荐
    const val AB_TEST_CONFIG = "api/mygroupv4" // 新的AB测试
    const val AB_TEST_CONFIG_2 = "abtest/v2/get_exp_group" // 新的AB测试
    const val LOGIN_TOP_TEXT = "v1/newuser/text" // 登录页顶置文案
    const val RECOMMEND_TEXT = "v1/newuser/retain"
    const val DELIVERY_USER_DIALOG = "v1/newuser/pop_login_info"
    const val DELIVERY_USER_SIGN_IN = "v1/newuser/get-prize"
    /**
     * Same resource name as NEW_USER_RED_PACKET_DIALOG_INFO, one version lower.
     */
    const val NEW_USER_WELFARE_GUIDE = "v1/newuser/info" // 新用户福利引导弹窗
    const val OPEN_NEW_USER_RED_PACKET = "v2/newuser/prize" // 新用户打开红包
    const val THEATER_WATCH_REPORT = "v1/theater/watch/save" // 根据状态上报看见上次观看的结果
    const val TODAY_TASK_PIGGY_BANK_GET = "v3/save_pot/claim"//小金库领取三倍

    //首页前置配置
    const val THEATER_PAGE_POSITION = "cloud/v1/theater_page_position/list"//剧首页前置位配置
    /**
     * Uses the leading-slash form of a "cloud" path, like THEATER_LOCK_VIP_JUMP, while
     * THEATER_PAGE_POSITION just above uses the form without it.
     */
    const val THEATER_PARENT_DRAGVIEW_OPERATING_CLOSE ="/cloud/v1/position_closed/report"//上报关闭图标
}
