package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.User

/**
 * Whether episode [num] of [detail] may play: the user unlocked it (or it is within the free
 * checkpoint), the user is VIP, or the theater is free (pay_type 0). The same rule as the unlock
 * view's dramaUnlock. With no detail loaded nothing may play.
 */
fun canWatchTheater(detail: TheaterDetailBean?, num: Int): Boolean {
    if (detail == null) return false
    return detail.isUserUnlockTheaterByNum(num) || User.isVipUser() || detail.pay_type == 0
}
