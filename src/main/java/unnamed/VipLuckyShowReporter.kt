/*
 * Fills the show event's parameters for TheaterVipLuckyDialog: the same pairs its click reports
 * send, plus an empty goods_id.
 */
package unnamed

import com.jz.jzdj.log.EventTracker.ParamMap

internal class VipLuckyShowReporter(private val dialog: TheaterVipLuckyDialog) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        putParamPairs(params, "\$this\$reportShow", "page_view", "action", "vip_page", "page")
        params.putValue("", "goods_id")
    }
}
