package com.jz.jzdj.app.vip

import com.jz.jzdj.app.vip.model.VipConfig
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

object VipGiftsReceiver {
    var vipConfig: VipConfig? = null

    // Time of the first access, persisted so it stays the same across launches
    val registerDate by lazy(LazyThreadSafetyMode.NONE) {
        // 0L marks "no date stored yet".
        var registerDate = SPUtils.getGlobal(0L, "register_date_key")
        if (registerDate == 0L) {
            registerDate = System.currentTimeMillis()
            SPUtils.putGlobal(registerDate, "register_date_key")
        }
        registerDate
    }

    // The gift activity only runs on the registration day and until it has been ended
    var inGiftPeriod = TimeDateUtils.isSameDay(registerDate, System.currentTimeMillis())
            && SPUtils.getGlobal(false, "activity_end_key") == false

    var ruleHit = SPUtils.getGlobal(false, "hit_rule_key") == true

    var index = -1

    var receiveTime = -1L

    fun endActivity() {
        // Returning early keeps repeated calls from rewriting the stored flags once the activity
        // has ended.
        if (inGiftPeriod == false) return
        inGiftPeriod = false
        ruleHit = false

        // Persisted so the ended state survives a restart, where inGiftPeriod is recomputed from
        // these keys.
        SPUtils.putGlobal(false, "hit_rule_key")
        SPUtils.putGlobal(true, "activity_end_key")
    }
}
