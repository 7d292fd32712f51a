package com.lib.base_module.user

/**
 * The signed-in (or visitor) account as the server returns it; stored as JSON by User.
 * user_identity 1 is a visitor; vip_status 2 is a VIP (1 none, 3 expired). Timestamps are seconds.
 */
data class UserBean(
    var user_id: String? = null,
    var token: String? = null,
    var user_identity: Int? = null,
    var mobile: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var link_id: String? = null,
    var scheme: String? = null,
    var vip_status: Int = 1,
    var vip_expired_timestamp: Long = 0L,
    var current_timestamp: Long = 0L,
    var vip_privilege: VipPrivilege? = null,
    var free_kb: Int? = 0,
    var charge_kb: Int? = 0,
    var cash_remain: String? = null,
    var species: String? = null,
    var has_pay_password: Int? = 0,
    var has_bind_bank_card: Int? = 0,
    var is_wechat_binding: Boolean? = false,
    var wechat_nickname: String? = null,
    var is_dou_binding: Boolean? = false,
    var dou_nickname: String? = null,
    var targeted_user: Boolean? = false,
    var reward_link_visible: Boolean? = false,
    var ad_num: Int? = 0,
    var ad_pull_num: Int? = 0,
    var ecpm: Int? = 0,
    var ecpm_avg: Int? = 0,
    var user_daily_task_coin: Int? = 0,
    var user_daily_is_receive: Boolean? = false,
    var user_next_task_time: Int? = null,
    var user_next_task_kb: Int? = null,
    var isFinishNewTheaterJob: Boolean? = null,
    // The new user's watch task length in seconds for today; 0 once it is reported done.
    var perday_sign_view_time: Int? = null,
    // Device login: the mini-program hand-over popup config (JSON) and the link the install came from.
    var pop_config: String? = null,
    var theater_parent_id: Int? = null,
    var set_id: Int? = null,
    var welfare_page_source: Int? = null,
    // Activation report rules: report_class 3 counts ads (report_ad_rule 1 exposures, 2 finished
    // watches) up to report_ad_rule_num; is_active_report says whether this user reports at all.
    var is_active_report: Boolean? = false,
    var report_class: Int? = 0,
    var report_ad_rule: Int? = 0,
    var report_ad_rule_num: Int? = 0,
    var report_theater_num: Int? = 0,
) {
    val totalKB: Int get() = (free_kb ?: 0) + (charge_kb ?: 0)

    val chargeKB: Int get() = charge_kb ?: 0

    val freeKB: Int get() = free_kb ?: 0

    /** cash_remain (yuan, e.g. "12.34") in cents; 0 when absent or blank. */
    val balanceCents: Int get() = cash_remain?.takeIf { it.isNotBlank() }?.trim()?.toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0

    /** The daily watch task's length in seconds. */
    val kbDailyMaxProgress: Int? get() = user_next_task_time

    val isMobileBinding: Boolean get() = !mobile.isNullOrEmpty()

    fun isVip(): Boolean = vip_status == 2

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun isLogin(): Boolean = !token.isNullOrEmpty() && user_identity != null && user_identity != 1

    fun isRewardLinkVisible(): Boolean = reward_link_visible == true

    fun isFinishNewUserJob(): Boolean = isFinishNewTheaterJob == true

    fun getNewUserMaxProgress(): Int = perday_sign_view_time ?: 0

    fun setPerday_sign_view_time(seconds: Int) {
        perday_sign_view_time = seconds
    }

    fun isFinishKbDailyJob(): Boolean = user_daily_is_receive == true

    /** Takes the next daily task (length in seconds, its kb reward) from a report's answer. */
    fun setKbDetailTask(nextTaskTime: Int, nextTaskKb: Int) {
        user_next_task_time = nextTaskTime
        user_next_task_kb = nextTaskKb
    }
}
