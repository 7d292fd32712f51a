/*
 * Holds constants shared across modules for page routing. Most are route paths that start with a
 * slash and name target screens or service providers. The rest are keys under which parameters
 * travel with a route. A few entries are of other kinds: strings that begin with "://", a bare
 * host string, URL scheme names and an int code. Nothing here holds state or runs logic. Senders
 * and receivers both read these values, so changing one changes what both sides must agree on.
 */
package com.lib.base_module.router;

/**
 * @description 配置的路由
 */
public class RouteConstants {

    // 公共参数
    public static final String USER_ID = "UserId";
    /**
     * Parameter keys are bare names with no slash, unlike the route paths further down.
     */
    public static final String PARAM_MOBILE = "mobile";
    /**
     * Only the string value travels with a route. So sender and receiver must both use this
     * constant for the flag to arrive.
     */
    public static final String ALL_RANK_LIST_IS_NEED_TO_HOT = "isNeedToHot";


    // 服务提供者
    public static final String SHELVE_DIALOG_FRAGMENT_SERVICE = "/pid";

    /**
     * Service provider paths use the same slash-prefixed form as the page routes below.
     */
    public static final String USER_SERVICE = "/user_service";

    public static final String LOGIN_SERVICE  = "/login_service";
    /**
     * This constant and the next have no leading slash, so they are not path strings like their
     * neighbours.
     */
    public static final String ONE_KEY_IS_LOGIN  = "one_key_is_login";
    public static final String AUTO_SIGN = "auto_sign";


    // 青少年模式路由
    public static final String PATH_YOUNG_MODE_MAIN = "/app/young/main";
    public static final String PATH_YOUNG_MODE_PLAY_VIDEO = "/app/young/playVideo";
    public static final String PATH_YOUNG_MODE_SET_PWD = "/app/young/setPwd";
    public static final String PATH_YOUNG_MODE_RESET_PWD_TIP = "/app/young/resetPwdTip";
    public static final String PATH_YOUNG_MODE_OPEN_SUCCESS = "/app/young/openSuccess";
    public static final String PATH_YOUNG_MODE_INTRODUCE = "/app/young/introduce";

    /**
     * Settings sub-pages add one segment to the settings path, e.g. /app/setting/editProfile under
     * /app/setting.
     */
    public static final String PATH_USER_SETTING = "/app/setting";
    public static final String PATH_EDIT_PROFILE = "/app/setting/editProfile";
    public static final String PATH_SPEED_GLOBAL_SETTING = "/app/setting/speed";
    public static final String PATH_USER_DESC = "/app/user/accountInfo";
    public static final String PATH_USER_LOGOFF = "/app/user/logOff";
    public static final String PATH_MINE_MESSAGE = "/app/mine/message";
    public static final String PATH_IMAGE_BROWSE = "/app/image/browse";

    public static final String PATH_SETTING_RENEWAL = "/app/setting/renewal";
    public static final String PATH_SETTING_INTEREST = "/app/setting/interest";

    public static final String PATH_MEAL = "/app/meal";
    public static final String PATH_MAIN = "/app/main";
    public static final String PATH_WELFARE = "/app/welfare";

    public static final String PATH_WEB = "/app/web";
    /**
     * Differs from PATH_WEB only by the extra /new segment, so the two are separate routes.
     */
    public static final String PATH_COMMON_WEB = "/app/web/new";
    public static final String PATH_PLAYLET_DETAIL = "/app/playlet/detail";
    public static final String PATH_ALL_RANK_LIST = "/app/theater/allRankList";
    public static final String PATH_TAB_OPERATION_MORE_LIST = "/app/tabOperation";

    public static final String PATH_SIMPLE_HOME = "/app/simple/home";
    public static final String PATH_SIMPLE_SEARCH = "/app/simple/search";
    /**
     * This path is under /home rather than /app, as is PATH_VIDEO_INFO below.
     */
    public static final String PATH_SIMPLE_PLAYER = "/home/simplePlayer";

    public static final String PATH_SEARCH = "/app/search";
    public static final String PATH_MINE_COLLECT = "/app/mineCollect";
    public static final String PATH_MINE_LIKEIT_APPOINTMENT = "/app/me/likeit_appointment";
    public static final String PATH_CONSUMPTION_RECORD = "/app/consumptionRecord";
    public static final String PATH_RECHARGE_CONSUMPTION_RECORD = "/app/rechargeConsumptionRecord";
    public static final String PATH_AUTO_BUY_RECORD = "/app/autoBuyRecord";
    public static final String PATH_FREE_KB_RECORD = "/app/freeKbRecord";
    public static final String PATH_WITH_DRAWAL = "/app/withDrawal";
    public static final String PATH_MINE_INCOME = "/app/mineIncome";
    public static final String PATH_RECHARGE_RECORD = "/app/rechargeRecord";
    public static final String PATH_MINE_HISTORY = "/app/mineHistory";
    public static final String PATH_RANK_LIST = "/app/rank";
    public static final String PATH_UPLOAD_WORK = "/app/upload/work";


    public static final String BANK_CARD_MANAGER = "/app/bankcardmanager";//银行卡管理页


    // 添加或选择银行卡页
    public static final String SELECT_BANK_CARD = "/app/selectbankcard";

    // 短视频播放详情页
    public static final String PATH_VIDEO_INFO = "/home/playDetail";
    // 短视频合集详情页
    public static final String PATH_VIDEO_COLLECTION_DETAILS = "/app/collectionDetails";
    public static final String PATH_VIDEO_COLLECTION_DETAILS_NEW = "/app/collectionDetailsNew";
    public static final String PATH_FOREGROUND = "/app/foreground";

    // 热启动开屏页
    public static final String PATH_HOT_SPLASH = "/app/splash/hot";

    // 注册登录页
    public static final String PATH_LOGIN = "/app/login";

    /**
     * The recharge paths mix prefixes such as vipRecharge, newVipRecharge and newKBRecharge, so
     * always match the exact string.
     */
    public static final String PATH_NEW_VIP_RECHARGE_LIST = "/app/vipRechargeList";
    public static final String PATH_NEW_VIP_RECHARGE = "/app/newVipRecharge";
    public static final String PATH_NEW_KB_RECHARGE = "/app/newKBRecharge";
    public static final String PATH_NEW_VIP_PAY_CONTINUE = "/app/newVipPayContinue";
    public static final String PATH_NEW_VIP_RECHARGE_RESULT = "/app/vipRechargeResult";

    /**
     * Unlike its camel-case neighbours, this path value is in snake case.
     */
    public static final String PATH_VIP_JOIN_RESULT = "/app/path_vip_join_result";

    public static final String PATH_SCHEME_VIP_RECHARGE = "/app/vipBuyByPromotion";

    // 一键登录全屏浮层页
    public static final String PATH_ONE_KEY = "/app/onKeyLogin";
    // 一键登录软浮层页
    public static final String PATH_ONE_KEY_DIALOG = "/app/onKeyLoginDialog";

    /**
     * COLLECTION_PARENT_ID's value reads collected_parent_id, so look keys up by constant, not by
     * guessing from the name.
     */
    public static final String COLLECTION_ID = "collection_id";
    public static final String COLLECTION_PARENT_ID = "collected_parent_id";
    public static final String COLLECTED_COLLECTION_ID = "collected_collection_id";
    public static final String COLLECTION_FROM_TYPE = "collection_from_type";
    public static final String PAGE_NAME = "page_name";
    public static final String DURATION = "duration";
    public static final String PUSH_ID = "push_id";
    public static final String TITLE = "title";
    public static final String ENTRANCE = "entrance";
    public static final String EXT_STAT_JSON = "ext_stat_json";
    /**
     * The key value is just "url", shorter than the constant name.
     */
    public static final String WEB_URL = "url";//网页URL
    public static final String GO_TOOL_TASK = "go_tool_task";
    public static final String EXPORT_URL = "exportUrl"; // h5页面的出口url字符串
    public static final String TO_TYPE = "to_type";
    public static final String IMAGE_POSITION = "image_position";
    public static final String SOURCE = "source";

    public static final String FROM_TYPE_ID = "from_type_id";
    public static final String FROM_TYPE = "from_type";
    public static final String SUB_TAB_TYPE = "sub_tab_type";
    public static final String TAB_TYPE = "tab_type";

    /**
     * The value keeps the camel case "keyWord", unlike the snake-case keys around it.
     */
    public static final String KEYWORD = "keyWord";
    public static final String PAGE_SOURCE = "page_source";
    public static final String THEATER_ID = "theater_id";
    public static final String THEATER_NUM = "theater_num";
    public static final String THEATER_NAME = "theater_name";
    public static final String TYPE_PAGE = "type_page";
    public static final String LOGIN_FROM_PAGE = "login_from_page";
    public static final String HIDE_NAV = "hide_nav";

    // 首页
    public static final String HOME_PAGE = "://app/go/home";

    // 短剧
    public static final String THEATER = "://app/go/theater";
    //我的
    public static final String MINE = "://app/go/mine";
    /**
     * A bare host name with no scheme and no slashes.
     */
    public static final String HOST = "jiuzhou";

    public static final String FORCE_SWITCH = "forceSwitch";

    // 搜索Code
    public static final int SEARCH_CODE = 1001;
    public static final String EXTRAS_INTENT_TYPE="extras_intent_type";
    public static final String SHOW_ID = "show_id";
    public static final String ENTRANCE_SCENE = "entrance_scene";

    public static final String D_LOADING = "dShowLoading";//自定义加载框


    public static final String IMAGE_LIST = "imageList";

    public static final String PATH_PWD_SETTING = "/app/psd/setting";

    public static final String PATH_PWD_SETTING_PHONE_CODE = "/app/psd/settingPhoneCode";

    /**
     * Keys used alongside the two password setting paths above.
     */
    public static final String PWD_PHONE = "pwd_phone";
    public static final String TYPE_YOUNG_PASSWORD = "type_young_password";

    /**
     * The key value is just "code".
     */
    public static final String QR_ITEMS_CODE = "code";

    /**
     * The scheme names are bare, without the "://" separator.
     */
    public static final String SCHEME_XC_H5_HTTP = "http";
    public static final String SCHEME_XC_H5_HTTPS = "https";

    // 搜索类型
    public static final String SEARCH_TYPE = "type";


}
