/*
 * Fills a click event for cancelling the pay dialog with page, theater and position fields; user
 * data comes from the member activity when it has an original product, otherwise from the goods
 * list.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import app.log.PageSourceTracker
import utils.unboxOrZero

internal class KbPayPreCancelReport(private val activity: ShortVideoActivity2, private val goodsList: VipGoodsListBean) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("click", "action")
        paramMap.putValue(PageSourceTracker.getPageSource(""), "page")
        paramMap.putValue(activity.theaterDetail?.id.unboxOrZero(), "theater_id")
        // lastPosition is sent under the page_source key.
        paramMap.putValue(activity.lastPosition, "page_source")
        val memberActivities = (activity.viewModel as ShortVideoViewModel).memberActivities
        val originProduct = memberActivities.value?.goodsItem?.originProduct
        if (originProduct != null) {
            // Both fields on this path fall back to an empty string when absent.
            val userGroup = memberActivities.value?.userGroup ?: ""
            paramMap.putValue( userGroup, "user_group")
            val darpuRange = memberActivities.value?.darpuRange ?: ""
            paramMap.putValue( darpuRange, "darpu_range")
        } else {
            // No darpu_range is sent on this path.
            paramMap.putValue( goodsList.userGroup ?: "", "user_group")
        }
        paramMap.putValue( 0, "is_cut_price")
    }
}
