package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRechargeListBean

// More pages may follow only when the loaded page came back full.
internal class FullPageCheck(
    private val bean: VipRechargeListBean,
    private val activity: VipRechargeListActivity
): (BindingAdapter) -> Boolean {
    /**
     * A short or empty page ends paging. For example, 7 items with pageSize 10 gives false.
     */
    override fun invoke(it: BindingAdapter): Boolean {
        return bean.list.isNotEmpty() && bean.list.size == activity.pageSize
    }
}
