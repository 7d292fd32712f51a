package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

/** The VIP goods recommended in a pop-up, and the route its button opens. */
@AutoJsonAdapter
data class RecommendVipBean(
    var item: VipGoodsBean? = null,
    var jumpURL: String? = null,
    /** The promotion line shown with the recommended goods (the mine page's tag). */
    var promotionDesc: String? = null,
)
