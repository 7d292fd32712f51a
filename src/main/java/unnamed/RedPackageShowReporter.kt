/*
 * Fills the show event's parameters for TheaterRedPackageDialog: action "show", page parameters,
 * and theater id and number, each sent as 0 when null.
 */
package unnamed

import com.jz.jzdj.log.EventTracker.ParamMap

internal class RedPackageShowReporter(private val dialog: TheaterRedPackageDialog) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putValue("show", "action")
        putPageParams("", params, "page", "2", "operate_id")
        params.putValue(dialog.theaterId ?: 0, "theater_id")
        params.putValue(dialog.theaterNum ?: 0, "theater_num")
    }
}
