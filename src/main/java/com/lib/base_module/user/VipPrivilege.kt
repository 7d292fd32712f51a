package com.lib.base_module.user

/** The VIP channel's ad privileges; use_vip_privilege 1 turns them on. */
data class VipPrivilege(
    var use_vip_privilege: Int = 0,
    var ad_privilege: AdPrivilege? = null,
    var draw_privilege: DrawPrivilege? = null,
)
