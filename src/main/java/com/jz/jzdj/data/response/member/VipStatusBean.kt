/*
 * Carries VIP status as a companion code, with current and expiry timestamps defaulting to 0.
 */
package com.jz.jzdj.data.response.member

import com.lib.base_module.user.VipPrivilege
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipStatusBean(
    var status: Int = NO_VIP,
    var currentTimestamp: Long = 0L,
    var expiredTimestamp: Long = 0L,
    var isShowRenew: Boolean = false,
    var vip_privilege: VipPrivilege?,
    var chargeKb: Int?,
    var freeKb: Int?

) {
    /**
     * Allowed status values; constructing without a status gives NO_VIP.
     */
    companion object {
        const val NO_VIP = 0x1
        const val IS_VIP = 0x2
        const val VIP_OUT_TIME = 0x3
    }
}
