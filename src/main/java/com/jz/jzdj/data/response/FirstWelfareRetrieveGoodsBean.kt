package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

/**
 * The VIP welfare offer the server may pop up (v1/vip/stay_pop): whether to show it, its texts,
 * the user group it was chosen for, and the goods item it sells.
 */
@AutoJsonAdapter
data class FirstWelfareRetrieveGoodsBean(
    val isPop: Boolean = false,
    val title: String? = null,
    val highlightTitle: String? = null,
    val subTitle: String? = null,
    val renewPreferentialDesc: String? = null,
    val preferentialTerm: String? = null,
    val userGroup: Int? = null,
    val item: VipGoodsBean? = null,
)
