package dialogs

import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import unnamed.RedPackageShowReporter
import unnamed.TheaterRedPackageDialog

/** Reports that the red-package dialog is showing, with the keys of its click reports. */
fun TheaterRedPackageDialog.trackVisibility() {
    EventTracker.report(
        "pop_operate_discount_red_packets",
        PageSourceTracker.getPageSource(""),
        ActionType.EVENT_TYPE_SHOW,
        RedPackageShowReporter(this)
    )
}
