/*
 * Holds one page of recharge records with the last_id and page paging values; list starts empty
 * and can be added to.
 */
package com.jz.jzdj.data.response.member

data class VipRechargeListBean(
     var last_id: Int,
     var page: Int,
     var list: MutableList<VipRechargeListItem> = mutableListOf()
)
